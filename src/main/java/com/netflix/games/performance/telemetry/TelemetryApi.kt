/*
 * Games report an InGameEvent, such as Custom, through logEvent.
 */
package com.netflix.games.performance.telemetry

interface TelemetryApi {
    fun logEvent(inGameEvent: InGameEvent)
}
