// Stand-in for androidx.core's WindowInsetsCompat, DisplayCutoutCompat and
// WindowInsetsControllerCompat (androidx.core is not served as a jar): the framework's own
// insets, cutout and insets controller of API 30 and later, which Robolectric's SDK 35 host has.
package androidx.core.view

import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.core.graphics.Insets

class DisplayCutoutCompat(val displayCutout: DisplayCutout)

class WindowInsetsCompat private constructor(private val insets: WindowInsets) {

    val displayCutout: DisplayCutoutCompat? get() = insets.displayCutout?.let(::DisplayCutoutCompat)

    fun getInsets(typeMask: Int): Insets = Insets.toCompatInsets(insets.getInsets(typeMask))

    object Type {
        @JvmStatic
        fun statusBars(): Int = WindowInsets.Type.statusBars()

        @JvmStatic
        fun systemBars(): Int = WindowInsets.Type.systemBars()
    }

    companion object {
        /**
         * The view argument is ignored, while androidx uses an attached view to copy in its root
         * view's insets.
         */
        @JvmStatic
        @JvmOverloads
        fun toWindowInsetsCompat(insets: WindowInsets, view: View? = null): WindowInsetsCompat = WindowInsetsCompat(insets)
    }
}

class WindowInsetsControllerCompat(window: Window, view: View) {
    private val controller = requireNotNull(window.insetsController)

    fun hide(types: Int) = controller.hide(types)

    var systemBarsBehavior: Int
        get() = controller.systemBarsBehavior
        set(value) { controller.systemBarsBehavior = value }
}
