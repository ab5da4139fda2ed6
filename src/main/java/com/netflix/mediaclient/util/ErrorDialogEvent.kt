/*
 * Fails fast on a null value; a null message becomes the text "null".
 */
package com.netflix.mediaclient.util

/** Argument checks. */
object ErrorDialogEvent {
    /** Throws IllegalArgumentException with the message when the value is null. */
    @JvmStatic
    fun validate(value: Any?, message: String?) {
        requireNotNull(value) { message.toString() }
    }
}
