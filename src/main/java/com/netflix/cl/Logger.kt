/*
 * Keeps one shared instance that turns events and presentation sessions into JSON and fans each
 * object out to the registered sinks. Session ids come from a counter starting at 1 and map to
 * their Presentation until the session ends; start and end write the same fields plus sessionId
 * and sessionState.
 */
package com.netflix.cl

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Presentation
import eventlogging.EventLogger
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The client-logging logger. Each logged event, and each session start and end, is written as
 * JSON with the time it was logged and handed to every sink (the SDK's CL store, telemetry).
 * A disabled logger logs nothing and opens no sessions.
 */
class Logger private constructor() : EventLogger {

    fun interface Sink {
        fun onEvent(event: JSONObject)
    }

    /**
     * Copy-on-write, so a sink added or removed while hand is looping does not affect that loop.
     */
    private val sinks = CopyOnWriteArrayList<Sink>()
    private val sessions = ConcurrentHashMap<Long, Presentation>()
    private val lastSessionId = AtomicLong()

    @Volatile
    var isDisabled = false

    fun addSink(sink: Sink) {
        sinks.add(sink)
    }

    fun removeSink(sink: Sink) {
        sinks.remove(sink)
    }

    override fun logEvent(event: DiscreteEvent) {
        if (!isDisabled) hand(event.toJSONObject())
    }

    /** Returns the new session's id, or null when the logger is disabled. */
    fun startSession(session: Presentation): Long? {
        if (isDisabled) return null
        val sessionId = lastSessionId.incrementAndGet()
        sessions[sessionId] = session
        hand(session.toJSONObject().put("sessionId", sessionId).put("sessionState", "started"))
        return sessionId
    }

    /** Ends an open session; an unknown or already ended id is ignored. */
    fun endSession(sessionId: Long) {
        // Runs whether or not the logger is disabled, so a session opened earlier still ends.
        val session = sessions.remove(sessionId) ?: return
        hand(session.toJSONObject().put("sessionId", sessionId).put("sessionState", "ended"))
    }

    private fun hand(json: JSONObject) {
        json.put("time", System.currentTimeMillis())
        // Every sink gets the same JSONObject, so a change one sink makes is seen by the sinks
        // after it.
        sinks.forEach { it.onEvent(json) }
    }

    companion object {
        @JvmField
        val INSTANCE = Logger()

        fun logEvent(event: DiscreteEvent) = INSTANCE.logEvent(event)
    }
}
