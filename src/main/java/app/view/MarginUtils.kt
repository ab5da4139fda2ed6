package app.view

import android.view.ViewGroup

object MarginUtils {

    private lateinit var paramName: String

    /** It gets margin end of [ViewGroup.LayoutParams] **/
    fun getEndMargin(layoutParams: ViewGroup.LayoutParams) = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

    /** It gets margin start of [ViewGroup.LayoutParams] **/
    fun getStartMargin(layoutParams: ViewGroup.LayoutParams) = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    init {
        initStrings(false)
    }

    // Decodes the strings used by this object.
    fun initStrings(reset: Boolean) {
        if (reset) {
            initStrings(false)
        }
        paramName = NoUnderlineUrlSpan.xorDecode("")
    }
}
