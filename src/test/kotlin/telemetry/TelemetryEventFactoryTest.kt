/*
 * Checks how TelemetryEventFactory builds CL events from game data. It covers the JSON the
 * logger's sinks receive, the byte limit on event json, and the error event that takes the place
 * of json that does not parse.
 */
package telemetry

import com.netflix.cl.Logger
import com.netflix.games.performance.telemetry.Custom
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelemetryEventFactoryTest {

    // A game's custom event becomes a CL event carrying its data, its type and the session id,
    // and the CL logger hands it to its sinks.
    @Test
    fun customEventReachesTheClLogger() {
        val seen = mutableListOf<JSONObject>()
        val sink = Logger.Sink { seen.add(it) }
        // Logger.INSTANCE is shared by the whole process. The sink is removed in finally, even
        // when building the event throws, so later events never land in this list.
        Logger.INSTANCE.addSink(sink)
        try {
            Logger.logEvent(TelemetryEventFactory.fromEvent(Custom("game.LevelUp", """{"level":3}"""), "session-1"))
        } finally {
            Logger.INSTANCE.removeSink(sink)
        }
        val json = seen.single()
        assertEquals(3, json.getInt("level"))
        assertEquals("session-1", json.getString("gameplaySessionId"))
        // Index 1 of the type array holds the game's own type name.
        assertEquals("game.LevelUp", json.getJSONArray("type").getString(1))
    }

    // The 8000-byte limit counts UTF-8 bytes; malformed json is still sent, as an error event.
    @Test
    fun sizeLimitAndMalformedJson() {
        // The wrapper takes 8 bytes, so 7992 x's make exactly 8000 bytes, which must pass.
        TelemetryEventFactory.fromJson("t", "{\"a\":\"" + "x".repeat(8000 - 8) + "\"}", null)
        assertThrows(IllegalArgumentException::class.java) {
            TelemetryEventFactory.fromJson("t", "{\"a\":\"" + "\u20ac".repeat(2700) + "\"}", null)
        }
        val broken = TelemetryEventFactory.fromJson("t", "{nope", null).toJSONObject()
        assertEquals("ExceptionOccurred", broken.getJSONArray("type").getString(1))
        assertEquals(true, broken.getString("error").startsWith("Error parsing event json for type t"))
    }
}
