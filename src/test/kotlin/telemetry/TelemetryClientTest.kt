/*
 * Wires a TelemetryClient to a TelemetryStore and an InGameLoggingService built over one
 * Robolectric account session and game session. It then sends one normal game event and one
 * oversized one, and checks what each side kept.
 */
package telemetry

import app.user.session.AccountSession
import applog.AppLogger
import com.netflix.cl.Logger
import com.netflix.games.performance.telemetry.Custom
import com.netflix.nfgsdk.internal.PlatformClientContext
import game.session.GameSessionAgentImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelemetryClientTest {

    // A game's event goes through the CL logger to the store that keeps it, and to the
    // session's record; an oversized one is dropped without reaching the game as an exception.
    @Test
    fun gameEventsAreKeptByTheStore() {
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        // Unconfined dispatchers run the session's coroutines at once on the calling thread, so
        // the test needs no waiting.
        val session = AccountSession(platform, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        val game = GameSessionAgentImpl(platform, session.userAgentHolder.value)
        val service = InGameLoggingService(game, AppLogger())
        val store = TelemetryStore(session, game, Logger.INSTANCE, AppLogger(), "t")
        val client = TelemetryClient(service, store, AppLogger(), "t")
        client.logEvent(Custom("game.LevelUp", """{"level":3}"""))
        // About 9000 bytes of json, over the 8000-byte limit that TelemetryEventFactoryTest
        // checks; the call must return without throwing.
        client.sendCLEvent("game.Big", "{\"a\":\"" + "x".repeat(9000) + "\"}")
        assertEquals(listOf(3), store.events.filter { it.has("level") }.map { it.getInt("level") })
        assertEquals(0, store.events.count { it.has("a") })
        // Of the two calls, only one leaves an entry in the service's record.
        assertEquals(1, service.recordedEvents.size)
        assertFalse(client.shouldEnablePlayerAttribution())
    }
}
