package telemetry

import app.user.session.AccountSession
import applog.AppLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.games.performance.telemetry.Custom
import com.netflix.nfgsdk.internal.PlatformClientContext
import eventlogging.EventLogger
import game.session.GameSessionAgentImpl
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelemetryClientTest {

    // J7: a game's event reaches the CL logger and the session's record; an oversized one is
    // dropped without reaching the game as an exception.
    @Test
    fun gameEventsReachTheClLoggerAndTheSession() {
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        val session = AccountSession(platform, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        val game = GameSessionAgentImpl(platform, session.userAgentHolder.value)
        val service = InGameLoggingService(game, AppLogger())
        val store = TelemetryStore(session, game, object : EventLogger { override fun logEvent(event: DiscreteEvent) {} }, AppLogger(), "t")
        val client = TelemetryClient(service, store, AppLogger(), "t")
        val seen = mutableListOf<JSONObject>()
        val sink = Logger.Sink { seen.add(it) }
        Logger.INSTANCE.addSink(sink)
        try {
            client.logEvent(Custom("game.LevelUp", """{"level":3}"""))
            client.sendCLEvent("game.Big", "{\"a\":\"" + "x".repeat(9000) + "\"}")
        } finally {
            Logger.INSTANCE.removeSink(sink)
        }
        assertEquals(listOf(3), seen.map { it.getInt("level") })
        assertEquals(1, service.recordedEvents.size)
        assertFalse(client.shouldEnablePlayerAttribution())
    }
}
