/*
 * Declares one call that writes a message under a tag.
 */
package logging

/**
 * A logger an SDK client writes its messages through (applog.AppLogger is the SDK's one).
 */
interface Logger {
    fun log(tag: String, message: String)
}
