/*
 * Starts the license agent through the agent registry against a local games server whose /msl
 * endpoint answers with scripted license replies. Each test then checks the status code the agent
 * ends in, its key cache and how many license requests reached the server. start() builds the
 * server from the replies, points the MSL sender at it and starts the registry with the license
 * agent and the agents it lists as dependencies. tearDown closes the last server and clears the
 * static endpoint. The reporter lives for the whole test, so it gathers reports across the cases
 * of a loop.
 */
package app.net.retry

import agent.crypto.CryptoAgentImpl
import agent.registry.AgentRegistry
import app.network.ReadinessAgent
import app.network.ReadinessAgentImpl
import app.user.session.AccountSession
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import crypto.CryptoAgent
import game.session.GameSessionAgent
import game.session.GameSessionAgentImpl
import gameserver.GamesServer
import kotlinx.coroutines.Dispatchers
import mslrequest.MslRequestSender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reporting.DefaultStatusReporter
import statuses.AppStatus

/** The license agent's start against the server stand-in's /msl replies (the hidden JSON keys read ""). */
@RunWith(RobolectricTestRunner::class)
class DrmSessionAgentTest {
    /**
     * Keeps every reported code in order across a test's cases, so a check on the newest report
     * reads last().
     */
    private val reporter = DefaultStatusReporter()
    /**
     * Only the newest server is held here, because each start() overwrites it; the loops below
     * close each server themselves before starting the next.
     */
    private var server: GamesServer? = null

    @After
    fun tearDown() {
        server?.close()
        // The endpoint is static on MslRequestSender, so it is reset here; otherwise a later test
        // could reach a closed server's URL.
        MslRequestSender.endpoint = null
    }

    // The registry starts the agents it depends on, then the license agent's acquireLicense.
    private fun start(vararg replies: String, reachable: Boolean = true): DrmSessionAgent {
        // The replies are joined with commas into the server's "license" array: one reply gives
        // {"license":[reply]}, and no replies give an empty array.
        val server = GamesServer("""{"license":[${replies.joinToString()}]}""").start().also { server = it }
        MslRequestSender.endpoint = server.mslUrl
        // The sender already holds the URL, so closing the server here leaves it an address that
        // nothing answers, which is how the unreachable case ends in NETWORK_ERROR.
        if (!reachable) server.close()
        val context = PlatformClientContext(RuntimeEnvironment.getApplication())
        val user = UserAgentImpl(AccountSession(context, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined))
        // Dependencies are named by class, partly by interface (CryptoAgent, GameSessionAgent,
        // ReadinessAgent), and the implementations handed to the registry below have to cover each
        // of them.
        val drm = DrmSessionAgent(context, reporter, listOf(UserAgentImpl::class.java, CryptoAgent::class.java, GameSessionAgent::class.java, ReadinessAgent::class.java))
        AgentRegistry(context, listOf(drm, CryptoAgentImpl(context), user, GameSessionAgentImpl(context, user), ReadinessAgentImpl(context))).start()
        return drm
    }

    /**
     * Throws ClassCastException if the status is not an AppStatus, which fails the test.
     */
    private fun DrmSessionAgent.code() = (status as AppStatus).code

    @Test
    fun keyExchangeStoresTheKeyAndStartsTheAgent() {
        val drm = start("""{"header":{"keyx":{"kid":"key-1"}},"payload":{}}""")
        assertEquals(StatusCode.OK, drm.code())
        assertTrue(drm.hasCachedEntry("key-1"))
        // One request means that a good key exchange makes no retry.
        assertEquals(1, server!!.licenseRequests.size)
    }

    // A retry-after reply is sent again at once until the retry count passes 5; the directive
    // left then (backoff over its limit, redirect to an invalid URL, or 13 with no server time)
    // fails the start.
    @Test
    fun retryAfterRepliesEndInAFailedStartAfterFiveRetries() {
        // Each pair is the directive put into the reply and the code the start has to end with.
        for ((directive, code) in listOf(2 to StatusCode.MSL_ERROR, 7 to StatusCode.MSL_ERROR, 13 to StatusCode.INTERNAL_ERROR)) {
            val drm = start("""{"payload":{"":{"":$directive}}}""")
            assertEquals(code, drm.code())
            // Six requests are the first send plus five retries.
            assertEquals(6, server!!.licenseRequests.size)
            server!!.close()
        }
    }

    // An error reply is sent four times, then its code picks the status; no server is a network error.
    @Test
    fun errorCodesMapToStatuses() {
        val cases = listOf(
            207007 to StatusCode.MSL_ENTRY_NOT_ACTIVE,
            207004 to StatusCode.MSL_LICENSE_INVALID,
            204042 to StatusCode.MSL_ENTITY_NOT_FOUND,
            207014 to StatusCode.MSL_ENTITY_NOT_FOUND,
        )
        for ((error, code) in cases) {
            val drm = start("""{"header":{"error":{"code":$error,"message":"refused"}}}""")
            assertEquals(code, drm.code())
            assertEquals(code, reporter.reported.last())
            // Four requests per error code; the server is closed below so that the next case
            // counts from zero on a new server.
            assertEquals(4, server!!.licenseRequests.size)
            server!!.close()
        }
        // No replies and a closed server, so the request fails before any license reply can be
        // read.
        assertEquals(StatusCode.NETWORK_ERROR, start(reachable = false).code())
    }
}
