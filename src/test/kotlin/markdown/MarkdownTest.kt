/*
 * Renders markdown to an AnnotatedString inside an ImageComposeScene composition, where the
 * default styles are created, and collects each link the renderer reports. The tests check the
 * plain text, the span styles over given words, the link's range and URL, escapes, and list items
 * becoming bullets.
 */
package markdown

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkdownTest {

    private fun render(markdown: String, links: MutableList<Pair<IntRange, String>>): AnnotatedString {
        var result: AnnotatedString? = null
        // The content runs during render, which is when result is set; the !! after close fails if
        // composition never ran.
        val scene = ImageComposeScene(100, 100) {
            result = markdown.toAnnotatedString(MarkdownStyleDefaults.createDefaultStyles()) { range, url -> links += range to url }
        }
        scene.render()
        scene.close()
        return result!!
    }

    @Test
    fun strongEmphasisLinksAndEscapesBecomeStyledText() {
        val links = mutableListOf<Pair<IntRange, String>>()
        // In the Kotlin source, \\* is a backslash before a star, and the escape renders as a
        // literal star.
        val text = render("Go **fast** and *far* to [the site](https://example.com/a) \\*now", links)

        assertEquals("Go fast and far to the site *now", text.text)
        // Collects the span styles that cover the first character of the word.
        fun spanAt(word: String) = text.spanStyles.filter { it.start <= text.text.indexOf(word) && text.text.indexOf(word) < it.end }.map { it.item }
        assertEquals(FontWeight.Bold, spanAt("fast").firstNotNullOf { it.fontWeight })
        assertEquals(FontStyle.Italic, spanAt("far").firstNotNullOf { it.fontStyle })
        assertEquals(TextDecoration.Underline, spanAt("site").firstNotNullOf { it.textDecoration })

        val start = text.text.indexOf("the site")
        // The range runs from start to start plus the length, which for "the site" is
        // start..start+8, one past its last character.
        assertEquals(listOf(start..start + "the site".length to "https://example.com/a"), links)
    }

    @Test
    fun unorderedListItemsGetBullets() {
        val text = render("- one\n- two", mutableListOf())
        // Each item becomes a bullet, two tabs and its text, with a line break after every item,
        // the last one included.
        assertEquals("•\t\tone\n•\t\ttwo\n", text.text)
    }
}
