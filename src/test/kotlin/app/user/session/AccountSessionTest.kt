package app.user.session

import agent.registry.AgentRegistry
import app.graphql.NgpCreateSSOTokenMutation
import app.graphql.NgpLoginMutation
import app.graphql.NgpSdkConfigQuery
import app.graphql.ProfileSwitchMutation
import app.graphql.SsoLoginMutation
import app.graphql.types.Credentials
import app.graphql.types.ProfileIconSize
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import gameserver.GamesServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = GamesServer.fromSetting().start().also { GraphQLMSLVolleyRequest.endpoint = it.graphqlUrl }

    @After
    fun tearDown() {
        server.close()
        GraphQLMSLVolleyRequest.endpoint = null
        UserAgentImpl.ssoToken = null
    }

    // The session starts in the registry and makes its user agent, whose GraphQL access goes to the server.
    private fun repository(): GraphQLRepository {
        val context = PlatformClientContext(app)
        val session = AccountSession(context, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        AgentRegistry(context, listOf(session)).start()
        assertTrue(session.isReady())
        return session.userAgent!!.graphQLRepository
    }

    private fun sent(name: String) = server.calls.last().also { assertEquals(name, it.operationName) }.variables

    // What the user agent's listeners heard: "signed in", or "refused" with whether to retry.
    private val heard = ArrayList<String>()

    private val listener = object : UserStatusListener {
        override fun a() { heard += "signed in" }
        override fun b() = Unit
        override fun b(shouldRetry: Boolean) { heard += "refused, retry $shouldRetry" }
        override fun a(logoutReason: UserAgent.LogoutReason) = Unit
        override fun a(isOnline: Boolean) = Unit
    }

    // The session and its user agent start in the registry, the host having handed in its SSO
    // token; the start reports once its sign-in is done.
    private fun startSignedIn(): AccountSession {
        UserAgentImpl.ssoToken = "sso-token-1"
        val context = PlatformClientContext(app)
        val session = AccountSession(context, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        session.userAgentHolder.value.listeners.add(listener)
        AgentRegistry(context, listOf(session, session.userAgentHolder.value)).start()
        val end = System.currentTimeMillis() + 10_000
        while (!session.isReady() && System.currentTimeMillis() < end) Thread.sleep(10)
        return session
    }

    // The start signs in: the user agent keeps the account's profiles, the owner's as the current
    // one with its player id and guid; the user info and the SDK config are fetched and saved.
    @Test
    fun theStartSignsIn() {
        val session = startSignedIn()
        val user = session.userAgentHolder.value
        assertEquals(listOf("Player One", "Player Two"), user.profiles.map { it.profileName })
        assertEquals("Player One" to "playerone#1", user.currentProfile!!.profileName to user.currentProfile!!.fullHandle)
        assertEquals("player-1" to "profile-1", user.currentPlayerId to user.profileGuid)
        assertEquals(listOf("signed in"), heard)
        assertEquals(listOf("NgpSSOLogin", "NgpCurrentPlatformGame", "NgpSdkConfig"), server.calls.map { it.operationName })
        assertEquals("\"sso-token-1\"", server.calls.first().variables["ssoToken"].toString())
        assertEquals("Puzzle Quest", session.cachedUserInfo!!.title)
        assertEquals(true, ConfigCache(app).getConfig().isPlayerAttributionEnabled)
        assertEquals(true, session.cacheHolder.value.cachedConfig.isPlayerAttributionEnabled)
    }

    // A refused sign-in leaves the user signed out, with nothing fetched for them.
    @Test
    fun aRefusedSignInLeavesTheUserSignedOut() {
        val root = Json.parseToJsonElement(GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText()).jsonObject
        val refused = Json.parseToJsonElement("""{"name": "NgpSSOLogin", "response": {"data": {"ngpSSOLogin":
            {"__typename": "NGPSSOLoginFailure", "cause": "INVALID_TOKEN", "localizedString": null}}}}""")
        val operations = JsonObject(root["operations"]!!.jsonObject + (SsoLoginMutation.OPERATION_ID to refused))
        GamesServer(JsonObject(root + ("operations" to operations)).toString()).start().use { refusing ->
            GraphQLMSLVolleyRequest.endpoint = refusing.graphqlUrl
            val user = startSignedIn().userAgentHolder.value
            assertEquals(false, user.isUserLoggedIn())
            assertEquals(null to emptyList<Any>(), user.currentPlayerId to user.profiles)
            assertEquals(listOf("refused, retry false"), heard)
            assertEquals(listOf("NgpSSOLogin"), refusing.calls.map { it.operationName })
        }
    }

    @Test
    fun loginSsoAndProfileSwitch() = runBlocking {
        val repository = repository()

        val login = repository.execute(NgpLoginMutation(Credentials("ann@example.com", "pw"), null, ProfileIconSize.SQUARE_320)).dataAssertNoErrors
        val profiles = login.ngpLogin!!.loginSuccess!!.account.accountFields.profiles.map { it.profileFields }
        assertEquals(listOf("profile-1", "profile-2"), profiles.map { it.guid })
        assertEquals("ann@example.com", sent("NgpLogin")["credentials"]!!.jsonObject["userLoginId"]!!.jsonPrimitive.content)

        val token = repository.execute(NgpCreateSSOTokenMutation()).dataAssertNoErrors.createSSOToken
        val sso = repository.execute(SsoLoginMutation(token, "en-US")).dataAssertNoErrors
        assertEquals("account-1", sso.ngpSSOLogin!!.account!!.account.accountFields.ownerGuid)
        assertEquals("\"sso-token-1\"", sent("NgpSSOLogin")["ssoToken"].toString())

        val switched = repository.execute(ProfileSwitchMutation(profiles[1].guid, null, "session-1")).dataAssertNoErrors
        assertEquals("access-token-2", switched.ngpProfileSwitch!!.profileSwitchSuccess!!.accessToken.token)
        assertEquals("\"profile-2\"", sent("ProfileSwitch")["profileGuid"].toString())
    }

    // The server's SDK config is stored and read back: stored values return, missing ones come
    // from the defaults, and the feature entitlements are always reset. A session's event merges
    // the stored config even before anything has read its cache.
    @Test
    fun sdkConfigCacheRoundTrip() = runBlocking {
        assertEquals(ConfigCache.defaults, ConfigCache(app).getConfig())
        val config = repository().executeQuery(NgpSdkConfigQuery(null)).dataAssertNoErrors.sdkConfig
        ConfigCache(app).saveConfig(config)

        val loaded = ConfigCache(app).getConfig()
        assertEquals(config.appQoeConfig, loaded.appQoeConfig)
        assertEquals(true, loaded.isPlayerAttributionEnabled)
        assertEquals(true, loaded.androidSdkConfig!!.isSharedLogoutDisabled)
        assertEquals(listOf("com.revoked.example"), loaded.androidSdkConfig!!.ssoRevokedAppPackages)
        assertEquals(false, loaded.androidSdkConfig!!.isSsoDisabled)
        assertEquals(true, loaded.isLegacyGamerProfileIdSupported)
        assertEquals(ConfigCache.defaults.ngpFeatureEntitlements, loaded.ngpFeatureEntitlements)

        val session = AccountSession(PlatformClientContext(app), emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        AccountSession.handleEvent(session, SessionEvent.OfflineEvent)
        assertEquals(loaded.appQoeConfig, session.cacheHolder.value.cachedConfig.appQoeConfig)
    }
}
