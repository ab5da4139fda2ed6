/*
 * Holds one fixed tag that callers pass to Log as their tag.
 */
package logging

/**
 * Base of the objects and companions that carry the log tag their Log calls use. Callers read it
 * as logTag or getLogTag().
 */
open class GraphQLOperation(@get:JvmName("logTag") val logTag: String) {
    /**
     * Returns the same value as the logTag property.
     */
    fun getLogTag(): String = logTag
}
