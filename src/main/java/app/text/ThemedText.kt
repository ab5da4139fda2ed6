/*
 * Turns a text request into a Material Text. RenderThemedText settles its aliased style and colour
 * parameters into one style and one token, resolves the token against a theme, and hands
 * everything to RenderPlainText. RenderPlainText takes the design-system style and lets an
 * explicit size override it. When autofit is on, it keeps a per-text scale that shrinks after each
 * layout that overflows. Null text is drawn as an empty string.
 */
package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import typography.TextStyles

/**
 * Text in a design-system style and a token colour resolved for [theme]. The callers name the
 * style `style`, `textStyle`, `themedTextStyle` or `typography` and the colour `color`,
 * `textColor`, `themedColor` or `colortk`: the first given wins; Body and TextPrimary otherwise.
 * [ellipsis] ends cut text with an ellipsis; [singleParagraphFallback] is taken and not needed: the
 * text is always laid out as one paragraph.
 */
@Composable
fun RenderThemedText(
    text: String?,
    modifier: Modifier = Modifier,
    color: Token.Color? = null,
    style: TextStyles? = null,
    textStyle: TextStyles? = null,
    themedTextStyle: TextStyles? = null,
    typography: TextStyles? = null,
    textColor: Token.Color? = null,
    themedColor: Token.Color? = null,
    colortk: Token.Color? = null,
    theme: Theme = ThemeCompositionLocal.current,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacingSp: Double? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    autofit: Boolean = false,
    ellipsis: Boolean = false,
    singleParagraphFallback: Boolean = false,
) {
    // The token is resolved against [theme]. That is the composition's current theme unless the
    // caller passes one, so the same token can give a different colour under another theme.
    val token = color ?: textColor ?: themedColor ?: colortk ?: Token.Color.TextPrimary
    // ellipsis = true replaces whatever [overflow] was passed, so overflow = Clip together with
    // ellipsis = true still ends cut text in an ellipsis.
    RenderPlainText(
        text = text.orEmpty(),
        color = TokenColors.resolveColor(theme, token),
        modifier = modifier,
        style = style ?: textStyle ?: themedTextStyle ?: typography ?: TextStyles.Body,
        maxLines = maxLines,
        minLines = minLines,
        overflow = if (ellipsis) TextOverflow.Ellipsis else overflow,
        textAlign = textAlign,
        softWrap = softWrap,
        lineHeight = lineHeight,
        letterSpacingSp = letterSpacingSp,
        fontWeight = fontWeight,
        fontSize = fontSize,
        autofit = autofit,
    )
}

/**
 * Text in a design-system style and a plain colour; [fontSize] overrides the style's size, and
 * with [autofit] the size shrinks until the text fits its lines.
 */
@Composable
fun RenderPlainText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyles = TextStyles.Body,
    textStyle: TextStyles? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacingSp: Double? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    autofit: Boolean = false,
) {
    // textStyle, when given, takes precedence over style, so textStyle = Label with style = Body
    // draws Label.
    val base = (textStyle ?: style).style
    // The scale is keyed on the text, so new text starts again at full size instead of inheriting
    // the previous string's shrink. It survives recompositions that keep the same text.
    var scale by remember(text) { mutableStateOf(1f) }
    // An explicit size wins over the style's, so fontSize = 14.sp on a 20.sp style draws 14.sp
    // before any autofit scaling.
    val size = if (fontSize != TextUnit.Unspecified) fontSize else base.fontSize
    // Only sp sizes are scaled; em or unspecified sizes pass through unchanged, so autofit does
    // nothing for them. Each layout that overflows while scale is above 0.5 multiplies it by 0.9,
    // and that state change recomposes and lays the text out again: 1.0, 0.9, 0.81 and so on,
    // until the text fits or the seventh step reaches about 0.478, the smallest scale. A 20.sp
    // label can therefore drop to about 9.6.sp.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = base,
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        textAlign = textAlign ?: TextAlign.Unspecified,
        softWrap = softWrap,
        lineHeight = lineHeight,
        letterSpacing = letterSpacingSp?.sp ?: TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontSize = if (size.isSp) (size.value * scale).sp else size,
        onTextLayout = { if (autofit && it.hasVisualOverflow && scale > 0.5f) scale *= 0.9f },
    )
}
