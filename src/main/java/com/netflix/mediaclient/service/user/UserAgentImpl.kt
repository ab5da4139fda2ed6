/*
 * Holds one account session's user state and runs the SSO sign-in through its own GraphQL request
 * queue. signIn fills profiles, currentProfile, profileGuid and currentPlayerId together from the
 * login answer, signOut clears all four, and both report to the listeners.
 */
package com.netflix.mediaclient.service.user

import agent.registry.AgentBase
import app.net.http.LoggingDispatcherFactory
import app.network.stack.NetworkStack
import app.graphql.SsoLoginMutation
import app.user.session.AccountSession
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user agent of an account session: the user's state and the GraphQL access made for them.
 * The registry holds it as an agent of its own, which the license agent looks up.
 */
class UserAgentImpl(val accountSession: AccountSession) : AgentBase(accountSession.context, emptyList()), UserAgent {
    /**
     * Started at construction so requests can run at once; the delivery executor runs each
     * response callback inline instead of posting it to another thread.
     */
    private val queue = RequestQueue(null, BasicNetwork(NetworkStack()), 1, ExecutorDelivery { it.run() }, LoggingDispatcherFactory())
        .apply { start() }

    override val graphQLRepository = GraphQLRepository(queue)

    override var currentPlayerId: String? = null

    /** The user's profile once signed in, null before. */
    var profileGuid: String? = null

    val listeners = CopyOnWriteArrayList<UserStatusListener>()

    /** The account's profiles once signed in, empty before. */
    var profiles: List<UserProfile> = emptyList()
        private set

    /** The profile playing now (the account owner's), null when signed out. */
    var currentProfile: UserProfile? = null
        private set

    /**
     * Signs in with the SSO token the host hands in ([ssoToken]): the answer's account gives the
     * profiles, the owner's profile is the current one and gives the player id and profile guid.
     * A refused answer, or none, leaves the user signed out. The listeners hear of either.
     */
    suspend fun signIn(): Boolean {
        // Without a token it returns false at once and notifies no listener.
        val token = ssoToken ?: return false
        // Exceptions from the request are caught, so a failed call falls into the same no-profile
        // path as an empty answer.
        val answer = runCatching {
            graphQLRepository.execute(SsoLoginMutation(token, Locale.getDefault().toLanguageTag())).data?.ngpSSOLogin
        }
        val fields = answer.getOrNull()?.account?.account?.accountFields?.profiles?.map { it.profileFields }.orEmpty()
        // The owner's profile wins, otherwise the first one. Example: profiles [kid, owner] pick
        // owner; [kid, guest] pick kid.
        val current = fields.firstOrNull { it.isAccountOwner == true } ?: fields.firstOrNull()
        if (current == null) {
            // isFailure tells the listeners whether the call threw (true) or answered without
            // profiles (false); profile state from an earlier sign-in is not touched.
            listeners.forEach { it.b(answer.isFailure) }
            return false
        }
        profiles = fields.map(::UserProfileImpl)
        // The index matches in both lists, because profiles is a one-to-one map of fields.
        currentProfile = profiles[fields.indexOf(current)]
        profileGuid = current.guid
        currentPlayerId = current.userId
        listeners.forEach { it.a() }
        return true
    }

    /** Forgets the account's profiles; the listeners hear of the sign-out. */
    fun signOut(reason: UserAgent.LogoutReason = UserAgent.LogoutReason.USER_LOGOUT) {
        profiles = emptyList()
        currentProfile = null
        profileGuid = null
        currentPlayerId = null
        listeners.forEach { it.a(reason) }
    }

    /**
     * Logged in and activated can differ: an owner profile whose userId is null leaves the user
     * logged in but not activated.
     */
    override fun isUserLoggedIn(): Boolean = profileGuid != null

    override fun isCurrentProfileActivated(): Boolean = currentPlayerId != null

    override fun getAgentName(): String = "UserAgent"

    /**
     * Setting ssoToken to null makes the getter fall back to the system property again.
     */
    companion object {
        const val SSO_TOKEN_PROPERTY = "nfgsdk.sso.token"

        /** The SSO token the host hands in for the sign-in: set here, or the system property. */
        @JvmStatic
        var ssoToken: String? = null
            get() = field ?: System.getProperty(SSO_TOKEN_PROPERTY)
    }
}
