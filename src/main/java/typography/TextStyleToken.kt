/*
 * Wraps a TextStyles as a token; Title and Label hold ready-made tokens.
 */
package typography

/** A design-system type style as the discovery screens name it: a family's [Default]. */
class TextStyleToken(val styles: TextStyles) {
    object Title {
        val Default = TextStyleToken(TextStyles.Title)
    }

    object Label {
        val Default = TextStyleToken(TextStyles.Label)
    }
}
