package app.view

import android.text.Spannable
import android.text.style.URLSpan
import com.netflix.mediaclient.ui.widget.NetflixTextView

/**
 * Replaces all the [URLSpan]s of a [Spannable] with [NoUnderlineUrlSpan],
 * so that the links are drawn without underline.
 */
object UrlSpanUtils {

    private lateinit var spannableName: String
    private lateinit var viewName: String

    /** Replaces all the [URLSpan]s in [spannable] and sets it as the text of [view] **/
    fun replaceUrlSpans(view: NetflixTextView, spannable: Spannable) {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(NoUnderlineUrlSpan(span.url), spanStart, spanEnd, 0)
        }
        view.text = spannable
    }

    init {
        initStrings(false)
    }

    // Decodes the strings used by this object.
    fun initStrings(reset: Boolean) {
        if (reset) {
            initStrings(false)
        }
        spannableName = NoUnderlineUrlSpan.xorDecode("")
        viewName = NoUnderlineUrlSpan.xorDecode("")
    }
}
