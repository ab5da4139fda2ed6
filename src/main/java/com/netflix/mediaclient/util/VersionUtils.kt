/*
 * Reads this package's own PackageInfo; any exception, such as a missing package, gives 0.
 */
package com.netflix.mediaclient.util

import android.content.Context

object VersionUtils {
    /** The version code of the app the SDK runs in, 0 when it can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Long =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode }.getOrDefault(0L)
}
