/*
 * A one-method contract that ErrorReporter implements by logging and reporting.
 */
package app.error

/** Receives a sync message no command could carry out. */
interface ErrorHandler {
    fun handle(message: String)
}
