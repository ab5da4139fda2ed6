/*
 * get returns Build.FINGERPRINT, and @JvmStatic lets Java call it statically.
 */
package diagnostics

import android.os.Build

/** The device diagnostics the SDK reports with its device info: the build fingerprint. */
object DiagnosticsProvider {
    @JvmStatic
    fun get(): String? = Build.FINGERPRINT
}
