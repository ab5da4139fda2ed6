/*
 * Sends log and logDebug to Log.debug and logError to Log.error, passing the tag and message
 * unchanged.
 */
package applog

import com.netflix.mediaclient.Log
import logging.Logger
import logging.LoggerBase

/**
 * The SDK's logger: writes through the Log facade.
 */
open class AppLogger : LoggerBase, Logger {
    override fun log(tag: String, message: String) = Log.debug(tag, message)

    fun logDebug(tag: String, message: String) = Log.debug(tag, message)

    fun logError(tag: String, message: String) = Log.error(tag, message)
}
