package telemetry

import com.netflix.games.performance.telemetry.Custom
import com.netflix.games.performance.telemetry.InGameEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.GsonHolder

import org.json.JSONException
import org.json.JSONObject

/**
 * Creates telemetry events from in-game events or from raw event json.
 */
object TelemetryEventFactory {
    @JvmStatic
    fun fromEvent(event: InGameEvent, gameplaySessionId: String?): TelemetryEvent {
        // Custom events already carry their data as a JSON string. Other events are serialized
        // whole with Gson.
        return if (event is Custom) {
            fromJson(event.name, event.data, gameplaySessionId)
        } else {
            val eventJson: String = GsonHolder.gson.toJson(event)
            val telemetryEvent = fromJson(event.name, eventJson, gameplaySessionId)
            telemetryEvent.addContextType(event.name)
            telemetryEvent
        }
    }

    /**
     * Creates either a well formed CL event or one that contains an error message if there was an error parsing the event details json.
     * The byte limit is only checked on the given json, not on the error event.
     */
    @JvmStatic
    fun fromJson(clTypeName: String, eventDataJson: String, gameplaySessionId: String?): TelemetryEvent {
        // The limit counts UTF-8 bytes, not characters. For example, 3000 three-byte characters
        // make 9000 bytes and are rejected. This throws IllegalArgumentException.
        require(eventDataJson.toByteArray(Charsets.UTF_8).size <= 8 * 1000) {
            "The event data for event ${clTypeName} provided exceeds the maximum byte limit of 8000"
        }
        val parsedResult = parseEventJson(clTypeName, eventDataJson)
        return TelemetryEvent(parsedResult.first, clTypeName, gameplaySessionId).apply {
            if(parsedResult.second) {
                addContextType(clTypeName)
            } else {
                // The event is still sent, with an error body, and marked with this context type
                // instead of its own name.
                addContextType("ExceptionOccurred")
            }
        }
    }

    private fun parseEventJson(eventType: String, eventDetailsJson: String): Pair<JSONObject, Boolean> {
        return try {
            Pair(JSONObject(eventDetailsJson), true)
        } catch (e: JSONException) {
            val error = "Error parsing event json for type $eventType"
            Log.error("nf_GenericInGameEvent", error, e)
            // The error text is the type message followed directly by the parser's message, with
            // no separator.
            Pair(JSONObject(mapOf("error" to error + e.message)), false)
        }
    }
}
