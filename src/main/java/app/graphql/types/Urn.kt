/*
 * parse wraps the text unchanged, with no format check performed.
 */
package app.graphql.types

/**
 * The GraphQL custom scalar URN, held as the string it travels as.
 */
data class Urn(val value: String) {
    companion object {
        fun parse(value: String): Urn = Urn(value)
    }
}
