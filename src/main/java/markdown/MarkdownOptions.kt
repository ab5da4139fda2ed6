/*
 * Declares the style a renderer reads for each markdown element. Every style is required except
 * codeBlockStyle, which may be null, and links get a SpanStyle rather than a full TextStyle.
 */
package markdown

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** The styles the markdown renderer gives each kind of element. */
interface MarkdownOptions {
    val bodyStyle: TextStyle
    val emphasisStyle: TextStyle
    val strongStyle: TextStyle
    val headerStyle: TextStyle
    val blockQuoteStyle: TextStyle
    val inlineCodeStyle: TextStyle
    val codeBlockStyle: TextStyle?
    val linkStyle: SpanStyle
}
