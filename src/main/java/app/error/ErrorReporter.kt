/*
 * handle logs the message at error level under the shared logger's tag, appends it to handled, and
 * reports it through the shared Reporter as an internalServer error with INTERNAL_ERROR status.
 * Reporter.report logs an ErrorOccurred event that carries the game-play session id. It throws
 * IllegalStateException only when shouldThrow is true.
 */
package app.error

import app.error.model.ErrorDetails2
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import logging.GraphQLOperation

/**
 * Reports the sync messages and commands that failed: each as an ErrorOccurred client-logging
 * event; handled messages are kept in the order they came.
 */
open class ErrorReporter : ErrorHandler {
    val handled = mutableListOf<String>()

    fun getLogTag(): String = logger.logTag

    override fun handle(message: String) {
        Log.error(logger.logTag, "unhandled sync message: $message")
        handled.add(message)
        // The message is passed as the job id, and shouldThrow is false, so report does not throw
        // its IllegalStateException on this path.
        errorLogger.report(ErrorType.internalServer, message, ErrorDetails2(com.netflix.mediaclient.StatusCode.INTERNAL_ERROR), false)
    }

    class Reporter {
        fun report(type: ErrorType, jobId: String, errorDetails: ErrorDetails2, shouldThrow: Boolean) {
            Logger.logEvent(ErrorOccurred(null, type, ErrorDetails(jobId, errorDetails.errorCode.name, shouldThrow, null, null), NetflixPlatformProvider.gamePlaySessionId))
            if (shouldThrow) throw IllegalStateException("$type: $jobId (${errorDetails.errorCode})")
        }
    }

    companion object {
        val logger = GraphQLOperation("nf_sync_error")

        val errorLogger = Reporter()

        /**
         * The same instance as errorLogger, not a second Reporter.
         */
        val reporter = errorLogger
    }
}
