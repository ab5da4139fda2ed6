// Stand-in for androidx.core.graphics.Insets (androidx.core is not served as a jar): four edges.
package androidx.core.graphics

data class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @JvmStatic
        fun toCompatInsets(insets: android.graphics.Insets): Insets =
            Insets(insets.left, insets.top, insets.right, insets.bottom)
    }
}
