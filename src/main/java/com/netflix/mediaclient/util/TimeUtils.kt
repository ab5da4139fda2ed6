/*
 * Formats through Instant.toString, so the text is in UTC and ends in Z.
 */
package com.netflix.mediaclient.util

import java.time.Instant

object TimeUtils {
    /** Epoch milliseconds as an ISO-8601 instant. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = Instant.ofEpochMilli(millis).toString()
}
