/*
 * Converts a Markdown string into a Compose AnnotatedString by parsing it with the CommonMark
 * flavour of the IntelliJ markdown parser and walking the resulting tree. The walk is done by
 * appendNode, which recurses node by node into one shared builder and pushes span styles and URL
 * annotations around the children. Leaf nodes contribute their raw source text. Every styled
 * branch pops its style in a finally block, so nested spans close in reverse order even if a child
 * throws. Links are also reported through onLink with their range in the output.
 */
@file:Suppress("NestedBlockDepth", "MagicNumber")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontStyle
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

/**
 * Parses the receiver once and renders it from depth 0 into a fresh builder; node offsets point
 * into this same string, which is why it is passed on as content.
 */
@Composable
fun String.toAnnotatedString(
  options: MarkdownOptions,
  onLink: (IntRange, String) -> Unit,
): AnnotatedString {
  val tree = MarkdownParser(CommonMarkFlavourDescriptor()).buildMarkdownTreeFromString(this)
  return appendNode(
    builder = AnnotatedString.Builder(),
    content = this,
    options = options,
    node = tree,
    depth = 0,
    onLink = onLink,
  ).toAnnotatedString()
}

/**
 * Appends node by type and returns the same builder it was given; depth grows by one per level but
 * no branch reads it. Any type not listed, such as plain text, whitespace and end-of-line tokens,
 * reaches the else branch and is copied as raw source text.
 */
fun appendNode(
  builder: AnnotatedString.Builder,
  content: String,
  options: MarkdownOptions,
  node: ASTNode,
  depth: Int,
  onLink: (IntRange, String) -> Unit,
): AnnotatedString.Builder {
  when (node.type) {
    MarkdownElementTypes.MARKDOWN_FILE,
    MarkdownElementTypes.PARAGRAPH,
    -> node.children.forEach { appendNode(builder, content, options, it, depth + 1, onLink) }

    MarkdownElementTypes.SETEXT_1,
    MarkdownElementTypes.ATX_1,
    MarkdownElementTypes.SETEXT_2,
    MarkdownElementTypes.ATX_2,
    MarkdownElementTypes.ATX_3,
    MarkdownElementTypes.ATX_4,
    MarkdownElementTypes.ATX_5,
    MarkdownElementTypes.ATX_6,
    -> {
      // Heading levels map onto option styles by position: level 1 takes bodyStyle, level 2
      // emphasisStyle, level 3 strongStyle, level 4 headerStyle, level 5 blockQuoteStyle and level
      // 6 inlineCodeStyle.
      val textStyle = when (node.type) {
        MarkdownElementTypes.SETEXT_1,
        MarkdownElementTypes.ATX_1,
        -> options.bodyStyle

        MarkdownElementTypes.SETEXT_2,
        MarkdownElementTypes.ATX_2,
        -> options.emphasisStyle

        MarkdownElementTypes.ATX_3 -> options.strongStyle

        MarkdownElementTypes.ATX_4 -> options.headerStyle

        MarkdownElementTypes.ATX_5 -> options.blockQuoteStyle

        MarkdownElementTypes.ATX_6 -> options.inlineCodeStyle

        else -> options.bodyStyle
      }
      // Only family, weight and size are copied into the span, so colour and other fields of the
      // chosen TextStyle do not reach the output.
      val styleIndex = builder.pushStyle(
        SpanStyle(
          fontFamily = textStyle.fontFamily,
          fontWeight = textStyle.fontWeight,
          fontSize = textStyle.fontSize,
        ),
      )
      try {
        // The first child is not rendered; for ATX headings it is the run of # markers.
        node.children.subList(fromIndex = 1, toIndex = node.children.size).forEach { child ->
          appendNode(builder, content, options, child, depth + 1, onLink)
        }
      } finally {
        builder.pop(styleIndex)
      }
    }

    MarkdownTokenTypes.ATX_CONTENT ->
      node.children
        .filter { it.type != MarkdownTokenTypes.WHITE_SPACE }
        .forEach { appendNode(builder, content, options, it, depth + 1, onLink) }

    // For **bold** the children are two star tokens, the text, and two star tokens, so only "bold"
    // is rendered, using the family, weight and size of strongStyle.
    MarkdownElementTypes.STRONG -> {
      val styleIndex = builder.pushStyle(
        options.strongStyle.let { style ->
          SpanStyle(
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
            fontFamily = style.fontFamily,
          )
        },
      )
      try {
        // Skip the two delimiter tokens on each side
        node.children
          .drop(2)
          .dropLast(2)
          .forEach { child ->
            appendNode(builder, content, options, child, depth + 1, onLink)
          }
      } finally {
        builder.pop(styleIndex)
      }
    }

    // For *it* only "it" is rendered, in italics.
    MarkdownElementTypes.EMPH -> {
      val styleIndex = builder.pushStyle(
        SpanStyle(fontStyle = FontStyle.Italic),
      )
      try {
        // Skip the delimiter token on each side
        node.children
          .drop(1)
          .dropLast(1)
          .forEach { child ->
            appendNode(builder, content, options, child, depth + 1, onLink)
          }
      } finally {
        builder.pop(styleIndex)
      }
    }

    // A link without a LINK_DESTINATION child returns at once and appends nothing. For the text,
    // only the child at index 1 of LINK_TEXT is rendered, the one right after the opening bracket.
    MarkdownElementTypes.INLINE_LINK -> {
      // The link destination is the last child of its type
      val linkAction = node.children.lastOrNull { it.type == MarkdownElementTypes.LINK_DESTINATION }
        ?: return builder

      // Without link text there is nothing to render
      node
        .children
        .firstOrNull { it.type == MarkdownElementTypes.LINK_TEXT }
        ?.let { textContainer ->
          textContainer.children.getOrNull(1)
        }
        ?.let { linkText ->
          // Only annotate when the destination has content
          if (linkAction.children.size > 2) {
            // The URL is the destination's raw source text, with no escape processing.
            val url = linkAction.getTextInNode(content).toString()
            // Recording startIndex before anything is appended lets the range cover exactly the
            // rendered link text.
            val startIndex = builder.length
            builder.pushUrlAnnotation(UrlAnnotation(url))
            val linkStyleIndex = builder.pushStyle(options.linkStyle)
            try {
              appendNode(builder, content, options, linkText, depth + 1, onLink)
              val endIndex = builder.length
              // The range includes endIndex, one past the last appended character: link text "ab"
              // starting at offset 0 is reported as 0..2.
              onLink(startIndex..endIndex, url)
            } finally {
              builder.pop(linkStyleIndex)
            }
            // The style was popped first, so this argument-free pop closes the URL annotation.
            builder.pop()
          }
        }
    }

    // Each LIST_ITEM becomes a line made of a bullet and two tabs, the item's children without its
    // bullet token, and a newline. Other children of the list are ignored.
    MarkdownElementTypes.UNORDERED_LIST -> {
      // Render each list item as a bullet line
      node
        .children
        .filter { it.type == MarkdownElementTypes.LIST_ITEM }
        .forEach { line ->
          builder.append("•\t\t")
          line.children
            .filter { it.type != MarkdownTokenTypes.LIST_BULLET }
            .forEach { child ->
              appendNode(builder, content, options, child, depth + 1, onLink)
            }
          builder.append("\n")
        }
    }

    else -> {
      // Drop the backslash in front of escaped punctuation
      val escapePattern = Regex("\\\\([!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~])")
      // The pattern matches a backslash followed by one ASCII punctuation character, so \* becomes
      // * while \a stays unchanged.
      builder
        .append(
          text = node
            .getTextInNode(content)
            .toString()
            .replace(escapePattern, ::unescapeMatch),
        )
    }
  }
  return builder
}

/**
 * Returns capture group 1, the punctuation character, which replaces the whole two-character
 * match.
 */
fun unescapeMatch(matchResult: MatchResult): CharSequence {
  val (specialChar) = matchResult.destructured
  return specialChar
}
