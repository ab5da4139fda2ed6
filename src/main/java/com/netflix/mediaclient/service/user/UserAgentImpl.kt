package com.netflix.mediaclient.service.user

import agent.registry.AgentBase
import app.net.http.LoggingDispatcherFactory
import app.network.stack.NetworkStack
import app.user.session.AccountSession
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user agent of an account session: the user's state and the GraphQL access made for them.
 * The registry holds it as an agent of its own, which the license agent looks up.
 */
class UserAgentImpl(val accountSession: AccountSession) : AgentBase(accountSession.context, emptyList()), UserAgent {
    private val queue = RequestQueue(null, BasicNetwork(NetworkStack()), 1, ExecutorDelivery { it.run() }, LoggingDispatcherFactory())
        .apply { start() }

    override val graphQLRepository = GraphQLRepository(queue)

    override var currentPlayerId: String? = null

    /** The user's profile once signed in, null before. */
    var profileGuid: String? = null

    val listeners = CopyOnWriteArrayList<UserStatusListener>()

    override fun isUserLoggedIn(): Boolean = profileGuid != null

    override fun isCurrentProfileActivated(): Boolean = currentPlayerId != null

    override fun getAgentName(): String = "UserAgent"
}
