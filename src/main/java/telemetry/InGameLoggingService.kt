/*
 * Appends telemetry events to an in-memory list that copies itself on each write. Other threads
 * can therefore iterate the list while events are recorded.
 */
package telemetry

import applog.AppLogger
import game.session.GameSessionAgent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-game logging the telemetry client writes to: the game session its events belong to,
 * the events it recorded in this session, and the logger for its own messages.
 */
class InGameLoggingService(
    val gameSessionAgent: GameSessionAgent,
    val logger: AppLogger,
) {
    /** The events recorded so far, oldest first. */
    val recordedEvents: MutableList<TelemetryEvent> = CopyOnWriteArrayList()

    fun recordEvent(event: TelemetryEvent) {
        // Appends at the end, which keeps the list oldest first; duplicate events are kept.
        recordedEvents.add(event)
    }
}
