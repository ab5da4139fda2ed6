/*
 * Markdown's own type styles. They are separate objects from the screen styles even where the
 * numbers match, so each one builds its own TextStyle.
 */
package typography

/** The type styles markdown text is drawn with, one per kind of markdown element. */
object TypographyToken {
    object Body : TextStyles("markdown-body", fontSizeSp = 14, lineHeightSp = 20)
    /**
     * All are 14/20 except Header at 20/28. Emphasis and InlineCode use weight 500, Strong uses
     * 700, and Body and BlockQuote keep 400.
     */
    object Emphasis : TextStyles("markdown-emphasis", weight = 500, fontSizeSp = 14, lineHeightSp = 20)
    object Strong : TextStyles("markdown-strong", weight = 700, fontSizeSp = 14, lineHeightSp = 20)
    object Header : TextStyles("markdown-header", TextStyles.Role.HEADING, weight = 700, fontSizeSp = 20, lineHeightSp = 28)
    object BlockQuote : TextStyles("markdown-block-quote", fontSizeSp = 14, lineHeightSp = 20)
    object InlineCode : TextStyles("markdown-inline-code", weight = 500, fontSizeSp = 14, lineHeightSp = 20)
}
