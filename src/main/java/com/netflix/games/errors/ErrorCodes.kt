package com.netflix.games.errors

/**
 * Text for an SDK error code.
 */
object ErrorCodes {
    /**
     * No names are registered for the codes, so the text is the code itself.
     */
    @JvmStatic
    fun getErrorString(code: Int): String = code.toString()
}
