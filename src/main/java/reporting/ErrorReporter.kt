/*
 * Logs a recovered error and its message at error level under one fixed tag.
 */
package reporting

import com.netflix.mediaclient.Log

/** Reports an error the caller recovered from to the log. */
object ErrorReporter {
    private const val TAG = "nf_error"

    fun report(error: Throwable) {
        Log.error(TAG, error.message, error)
    }
}
