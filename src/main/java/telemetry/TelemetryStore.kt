package telemetry

import app.user.session.SessionContract
import applog.AppLogger
import com.netflix.cl.Logger
import eventlogging.EventLogger
import game.session.GameSessionAgent
import logging.LoggerBase
import logging.LoggerProvider
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the config, game-session and event-logging dependencies that TelemetryClient reads.
 */
class TelemetryStore(
    val sdkConfigAgent: SessionContract,
    val gameSessionAgent: GameSessionAgent,
    val clLogger: EventLogger,
    private val logger: AppLogger,
    tag:String
): TelemetryStoreApi, LoggerProvider {
    /** The client-logging events its logger handed on, oldest first, as the logger wrote them. */
    val events: MutableList<JSONObject> = CopyOnWriteArrayList()

    // Over the SDK's CL logger, the store keeps each event the logger hands on.
    init {
        (clLogger as? Logger)?.addSink { events.add(it) }
    }

    override fun getTag() = "TelemetryStoreImpl"

    override fun getLogger(): LoggerBase = logger
}
