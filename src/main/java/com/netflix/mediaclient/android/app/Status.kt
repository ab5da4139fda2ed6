/*
 * Declares the start-outcome contract and one shared success instance, OK, whose isSuccess is
 * always true and which prints as OK.
 */
package com.netflix.mediaclient.android.app

/** The outcome an agent reports when it has started. */
interface Status {
    fun isSuccess(): Boolean

    companion object {
        /** A start that went well. */
        @JvmField
        val OK: Status = object : Status {
            override fun isSuccess() = true
            override fun toString() = "OK"
        }
    }
}
