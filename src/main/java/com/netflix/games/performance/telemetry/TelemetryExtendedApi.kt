/*
 * Sends a client-logging event of a given type, with its data as a JSON string.
 */
package com.netflix.games.performance.telemetry

interface TelemetryExtendedApi {
    fun sendCLEvent(clTypeName: String, eventDataJson: String)

    fun shouldEnablePlayerAttribution(): Boolean
}
