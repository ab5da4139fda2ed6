/*
 * Throws NullPointerException with message "value" for null; any non-null value passes silently.
 */
package app.util

/**
 * The not-null check an adapter makes on the value it is given.
 */
object ValueChecker {
    fun check(value: Any?) {
        if (value == null) throw NullPointerException("value")
    }
}
