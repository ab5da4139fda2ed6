/*
 * Pairs a component's tag with the logger it writes through.
 */
package logging

/**
 * A component that logs under its own tag through its logger.
 */
interface LoggerProvider {
    fun getTag(): String

    fun getLogger(): LoggerBase
}
