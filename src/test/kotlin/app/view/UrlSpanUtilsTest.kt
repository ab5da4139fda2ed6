/*
 * Checks that replacing URL spans swaps each URLSpan for a NoUnderlineUrlSpan over the same range
 * and with the same URL. It also checks that the text is set on the view and that the new span
 * turns the underline off when it updates the paint.
 */
package app.view

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import com.netflix.mediaclient.ui.widget.NetflixTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UrlSpanUtilsTest {

    @Test
    fun linksKeepTheirPlaceAndUrlButLoseTheUnderline() {
        val view = NetflixTextView(RuntimeEnvironment.getApplication())
        val text = SpannableString("read the guidelines here")
        // The span covers indices 9 up to 19 (end exclusive), which is the word "guidelines".
        text.setSpan(URLSpan("https://help.example/guidelines"), 9, 19, 0)

        UrlSpanUtils.replaceUrlSpans(view, text)

        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        // Only one span remains, so the original was removed rather than kept beside the new one.
        // The cast fails if the remaining span is still a plain URLSpan.
        assertEquals(1, spans.size)
        val span = spans[0] as NoUnderlineUrlSpan
        assertEquals("https://help.example/guidelines", span.url)
        assertEquals(9, text.getSpanStart(span))
        assertEquals(19, text.getSpanEnd(span))
        assertEquals("read the guidelines here", view.text.toString())
        // The paint starts underlined, so the assertion shows that updateDrawState turned the
        // underline off.
        val paint = TextPaint().apply { isUnderlineText = true }
        span.updateDrawState(paint)
        assertFalse(paint.isUnderlineText)
    }
}
