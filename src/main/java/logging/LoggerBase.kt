package logging

/**
 * A logger a LoggerProvider hands out.
 */
interface LoggerBase
