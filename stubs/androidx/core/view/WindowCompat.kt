// Stand-in for androidx.core's WindowCompat (androidx.core is not served as a jar): the
// framework's own call on API 30 and later, which is all Robolectric's SDK 35 host needs.
package androidx.core.view

import android.view.Window

object WindowCompat {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
