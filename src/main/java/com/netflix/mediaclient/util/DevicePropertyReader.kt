/*
 * Reads Android system properties by reflection; any failure, and an empty value, both come back
 * as null.
 */
package com.netflix.mediaclient.util

object DevicePropertyReader {
    /** The system property of that name, null when unset or unreadable. */
    @JvmStatic
    fun read(name: String): String? = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String?
    }.getOrNull()?.takeIf { it.isNotEmpty() }
}
