/*
 * Supplies a rounded-rectangle outline inside the view's padding, with a corner radius equal to
 * offset. The top or bottom edge can optionally be pushed outward by that same offset.
 */
package app.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val extendTop: Boolean, private val offset: Int, private val extendBottom: Boolean) : ViewOutlineProvider() {

    private val bounds = Rect()

    override fun getOutline(view: View, outline: Outline) {
        val height = view.measuredHeight - view.paddingBottom
        // extendTop raises the top by offset and extendBottom lowers the bottom by it, moving
        // those corners outside the padded area. For example, with measuredHeight 100, no padding
        // and offset 8, extendBottom gives a bottom of 108.
        bounds.top = if (extendTop) view.paddingTop - offset else view.paddingTop
        bounds.left = view.paddingLeft
        bounds.right = view.measuredWidth - view.paddingRight
        bounds.bottom = if (extendBottom) height + offset else height
        outline.setRoundRect(bounds, offset.toFloat())
    }

    companion object {
        private lateinit var viewName: String
        private lateinit var outlineName: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by this class.
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            viewName = NoUnderlineUrlSpan.xorDecode("")
            outlineName = NoUnderlineUrlSpan.xorDecode("")
        }
    }
}
