package telemetry

import app.user.session.SessionContract
import applog.AppLogger
import eventlogging.EventLogger
import game.session.GameSessionAgent
import logging.LoggerBase
import logging.LoggerProvider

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
    override fun getTag() = "TelemetryStoreImpl"

    override fun getLogger(): LoggerBase = logger
}
