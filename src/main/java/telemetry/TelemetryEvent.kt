/*
 * Serialises a game's telemetry by copying every top-level key of eventData onto the JSON built by
 * the gameplay event.
 */
package telemetry

import com.netflix.cl.model.event.discrete.game.GameplayEvent
import org.json.JSONObject

/**
 * A game's telemetry event as a client-logging event: the game's event data (already checked
 * against the size limit) written beside the gameplay event's keys.
 */
class TelemetryEvent(
    val eventData: JSONObject,
    val clTypeName: String,
    gameplaySessionId: String?,
) : GameplayEvent(gameplaySessionId) {

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // A key the parent already wrote is overwritten by the game's value. Nested values go in
        // as the same references.
        eventData.keys().forEach { key -> json.put(key, eventData.get(key)) }
        return json
    }
}
