/*
 * Pairs a __typename with a ButtonSection; toString prints it as Button(...).
 */
package app.graphql.adapters2

data class Button2(
    val __typename: String,
    val pinotButton: ButtonSection,
) {
    override fun toString(): String = "Button(__typename=$__typename, pinotButton=$pinotButton)"
}
