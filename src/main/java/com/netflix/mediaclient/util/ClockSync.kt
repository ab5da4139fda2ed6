/*
 * Two mutable longs, both zero until first set.
 */
package com.netflix.mediaclient.util

/** The server's clock as last seen, and the local time it was seen at. */
object ClockSync {
    @JvmStatic
    var serverTimeMs: Long = 0

    @JvmStatic
    var localTimeMs: Long = 0
}
