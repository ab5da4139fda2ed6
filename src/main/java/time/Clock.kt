/*
 * Returns the current instant as an ISO-8601 string in UTC.
 */
package time

import java.time.Instant

/**
 * The time slots are stamped with, as an ISO-8601 instant.
 */
object Clock {
    @JvmStatic
    fun currentTimestamp(): String = Instant.now().toString()
}
