/*
 * Builds the MarkdownStyles the renderer consumes, with each style taken from the app's typography
 * tokens and the link colour taken from the current theme. Every argument has a default, so
 * callers override only the styles they need. The function is composable because those defaults
 * read the theme from a composition local and convert tokens while composing.
 */
package markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import color.ColorRole
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import app.ui.theme2.toTextStyle
import typography.TypographyToken.BlockQuote
import typography.TypographyToken.Body
import typography.TypographyToken.Emphasis
import typography.TypographyToken.Header
import typography.TypographyToken.InlineCode
import typography.TypographyToken.Strong

@Suppress("MagicNumber")
object MarkdownStyleDefaults {
  @Composable
  fun createDefaultStyles(
    theme: Theme = ThemeCompositionLocal.current,
    type: ColorRole = ColorRole.Primary,
    bodyStyle: TextStyle = Body.toTextStyle(),
    emphasisStyle: TextStyle = Emphasis.toTextStyle(),
    strongStyle: TextStyle = Strong.toTextStyle(),
    headerStyle: TextStyle = Header.toTextStyle(),
    blockQuoteStyle: TextStyle = BlockQuote.toTextStyle(),
    inlineCodeStyle: TextStyle = InlineCode.toTextStyle(),
    codeBlockStyle: TextStyle? = null,
    linkStyle: SpanStyle = SpanStyle(
      color = TokenColors.resolveColor(
        theme,
        if (type == ColorRole.Primary) {
          // The Primary role takes the Primary3 colour token. Any other role falls to Secondary3.
          // Either way the link is underlined.
          Token.Color.Primary3
        } else {
          Token.Color.Secondary3
        },
      ),
      textDecoration = TextDecoration.Underline,
    ),
  ): MarkdownStyles {
    // A null codeBlockStyle is passed on unchanged.
    return MarkdownStyles(
      bodyStyle = bodyStyle,
      emphasisStyle = emphasisStyle,
      strongStyle = strongStyle,
      headerStyle = headerStyle,
      blockQuoteStyle = blockQuoteStyle,
      inlineCodeStyle = inlineCodeStyle,
      codeBlockStyle = codeBlockStyle,
      linkStyle = linkStyle,
    )
  }
}
