/*
 * Bridges the game telemetry API onto the client-logging Logger. Each in-game event or raw JSON
 * payload becomes a TelemetryEvent via TelemetryEventFactory, stamped with the current gameplay
 * session id, stored by InGameLoggingService and sent through Logger.logEvent. Payloads over the
 * factory's 8000-byte limit raise IllegalArgumentException, which is caught and only logged, so
 * that event is dropped. The attribution check reads its flag from the session config behind
 * TelemetryStore's SDK config agent.
 */
package telemetry

import app.user.session.AccountSession
import app.user.session.ConfigCache
import applog.AppLogger
import zenvadex.sync.AchievementLockedErrorAdapter
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.ShouldEnablePlayerAttribution
import com.netflix.games.performance.telemetry.InGameEvent
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.performance.telemetry.TelemetryExtendedApi

import logging.LoggerBase
import logging.LoggerProvider

class TelemetryClient(
    private val inGameLoggingService: InGameLoggingService,
    private val telemetryStore: TelemetryStore,
    private val logger: AppLogger,
    tag:String
): TelemetryApi, TelemetryExtendedApi, LoggerProvider {
    override fun getTag() = "TelemetryClientImpl"

    override fun getLogger(): LoggerBase = logger

    /**
     * Non-custom events are serialized with Gson first, while a Custom event's own data string is
     * used as the JSON.
     */
    override fun logEvent(inGameEvent: InGameEvent) {
        try {
            val event = TelemetryEventFactory.fromEvent(inGameEvent, inGameLoggingService.gameSessionAgent.gameplaySessionId())
            // Stored locally before being sent to Logger; sendCLEvent does the same two steps in
            // the opposite order.
            inGameLoggingService.recordEvent(event)
            Logger.logEvent(event)
            inGameLoggingService.logger.logDebug("InGameService", "logInGameEvent ${inGameEvent.name} " + "class: ${inGameEvent}")
        } catch (e: IllegalArgumentException){
            inGameLoggingService.logger.logError("InGameService", e.message ?: "")
        }
    }

    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        try {
            // Same path as logEvent, but the caller supplies the CL type name and JSON directly.
            val event = TelemetryEventFactory.fromJson(clTypeName, eventDataJson, inGameLoggingService.gameSessionAgent.gameplaySessionId())
            Logger.logEvent(event)
            inGameLoggingService.recordEvent(event)
            inGameLoggingService.logger.logDebug("InGameService", "sendCLEvent $clTypeName json : $eventDataJson")

        } catch (e: IllegalArgumentException){
            // The message here comes from the factory's require block, which always supplies one.
            inGameLoggingService.logger.logError("InGameService", e.message!!)
        }
    }

    /**
     * Logs a ShouldEnablePlayerAttribution event and returns true if the player attribution flag is on in the SDK config.
     */
    override fun shouldEnablePlayerAttribution(): Boolean {
        // The attribution event is logged on every call, before the flag is read.
        Logger.logEvent(ShouldEnablePlayerAttribution(AchievementLockedErrorAdapter.instance.eventContext(), telemetryStore.gameSessionAgent.gameplaySessionId()))
        // Expects the config agent to be an AccountSession whose cache holds a ConfigCache; any
        // other type makes the cast throw ClassCastException out of this method.
        val config = (telemetryStore.sdkConfigAgent as AccountSession).cacheHolder.value as ConfigCache
        // An unset flag counts as off.
        return config.getConfig().isPlayerAttributionEnabled ?: false
    }
}
