/*
 * Supplies a rounded-rectangle outline with semicircular ends, fitted inside the view's padding.
 */
package app.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/** Provides Pill-shaped outline to a Views */
class PillOutlineProvider : ViewOutlineProvider() {

    /**
     * Reused on every getOutline call instead of being allocated each time.
     */
    private val bounds = Rect()

    override fun getOutline(view: View, outline: Outline) {
        bounds.top = view.paddingTop
        bounds.left = view.paddingLeft
        bounds.right = view.measuredWidth - view.paddingRight
        bounds.bottom = view.measuredHeight - view.paddingBottom

        // Two heights divided by four is half the height, so the ends are full semicircles; for
        // example, an area 40 px tall gets radius 20.
        val radius = (bounds.height() + bounds.height()) / 4f
        outline.setRoundRect(bounds, radius)
    }

    companion object {
        private lateinit var outlineName: String
        private lateinit var viewName: String

        init {
            initStrings(false)
        }
        // Decodes the strings used by this class.
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            outlineName = NoUnderlineUrlSpan.xorDecode("")
            viewName = NoUnderlineUrlSpan.xorDecode("")
        }
    }
}
