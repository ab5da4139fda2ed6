/*
 * Draws markdown as a single Text. The string becomes an annotated string styled from the theme's
 * default markdown styles. That string is then drawn in the resolved token colour, cut with an
 * ellipsis after maxLines.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import app.ui.theme2.toTextStyle
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import markdown.MarkdownStyleDefaults
import markdown.toAnnotatedString
import typography.TextStyles

/** Markdown [text] drawn in [style] and the [color] token: bold, italics, headers, lists and links. */
@Composable
fun RenderMarkdown(
    text: String,
    style: TextStyles,
    color: Token.Color,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeCompositionLocal.current,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The markdown styles take their base from style.style, the same TextStyle the Text uses
    // below, so parsed spans and plain runs start from one base style.
    val options = MarkdownStyleDefaults.createDefaultStyles(theme = theme, bodyStyle = style.style)
    // The two-argument callback given to toAnnotatedString is empty, so anything it reports is
    // dropped.
    Text(
        text = text.toAnnotatedString(options) { _, _ -> },
        modifier = modifier,
        color = TokenColors.resolveColor(theme, color),
        style = style.style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
