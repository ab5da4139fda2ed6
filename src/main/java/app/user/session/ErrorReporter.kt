/*
 * Turns a config error into two reports: a Log.b call with the throwable, and a logged
 * ErrorOccurred event of ErrorType.config tagged with the current gamePlaySessionId.
 */
package app.user.session

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ErrorReporter {

    companion object {
        private lateinit var logTag: String
        private lateinit var detailsTag: String

        private fun initStrings(force: Boolean) {
            if (force) initStrings(false)
            detailsTag = ""
            logTag = ""
        }

        init {
            initStrings(false)
        }
    }

    /**
     * Takes Exception, matching the catch blocks in ConfigCache and AccountSession that call it.
     */
    fun logError(message: String, throwable: Exception) {
        Log.b(logTag, message, throwable)
        Logger.logEvent(ErrorOccurred(null, ErrorType.config, ErrorDetails(message, detailsTag, false, Log.a(throwable), null), NetflixPlatformProvider.gamePlaySessionId))
    }
}
