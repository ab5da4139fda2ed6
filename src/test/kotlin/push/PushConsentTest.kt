/*
 * Runs the register and revoke push-consent mutations through the user agent's GraphQL repository
 * against its server. Each must report one successful info and send the same device token; use
 * closes the agent when the test ends.
 */
package push

import app.graphql.RegisterPushConsentMutation
import app.graphql.RevokePushConsentMutation
import gameserver.ServerUserAgent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushConsentTest {

    // Push consent is registered and revoked on the server for the device token.
    @Test
    fun registerAndRevoke() = ServerUserAgent().use { user ->
        val registered = runBlocking { user.graphQLRepository.execute(RegisterPushConsentMutation("token-1", "1.0")) }
        // single() fails unless the response holds exactly one info.
        assertEquals(true, registered.dataAssertNoErrors.registerPushConsent.infos!!.single()!!.success)
        val revoked = runBlocking { user.graphQLRepository.execute(RevokePushConsentMutation("token-1")) }
        assertEquals(true, revoked.dataAssertNoErrors.infos.infos!!.single()!!.success)
        // The server records each call's variables. The token prints as a JSON string with its
        // quotes, once per mutation.
        assertEquals(listOf("\"token-1\"", "\"token-1\""), user.server.calls.map { it.variables["pushDeviceToken"].toString() })
    }
}
