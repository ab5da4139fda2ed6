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
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import gameserver.GamesServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
    // from the defaults, and the feature entitlements are always reset.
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
    }
}
