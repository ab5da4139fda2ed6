/*
 * parse wraps the string as-is; data-class equality compares the held value.
 */
package app.graphql.types

/**
 * The GraphQL custom scalar TokenScalar, held as the string it travels as.
 */
data class TokenScalar(val value: String) {
    companion object {
        fun parse(value: String): TokenScalar = TokenScalar(value)
    }
}
