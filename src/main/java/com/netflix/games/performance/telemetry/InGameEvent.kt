package com.netflix.games.performance.telemetry

/**
 * An event a game logs through the telemetry API, named by its event type.
 */
abstract class InGameEvent(val name: String)
