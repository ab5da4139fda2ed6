/*
 * Wraps Material3 Text so callers pass a design-system type-style token instead of a raw
 * TextStyle. When no token is passed, the static composition local gives Body. Providing a
 * different token recomposes everything under the provider, not only the readers. Every other
 * parameter goes straight to Text, so an explicit fontSize or lineHeight takes precedence over the
 * token's values.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import typography.TextStyleToken
import typography.TextStyles

/** The type style text takes when none is given. */
val LocalTextStyleToken = staticCompositionLocalOf { TextStyleToken(TextStyles.Body) }

/** Text in a design-system type style and a plain colour. */
@Composable
fun TokenText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyleToken = LocalTextStyleToken.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // A null textAlign becomes Unspecified, which leaves the alignment to the style. The style
    // comes from the token's TextStyles, so its lazy TextStyle is reused.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Unspecified,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style.styles.style,
    )
}
