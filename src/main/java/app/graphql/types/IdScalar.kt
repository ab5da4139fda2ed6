/*
 * Wraps an id string; parse stores it unchanged, with no checking, and equality compares value.
 */
package app.graphql.types

/**
 * The GraphQL custom scalar IdScalar, held as the string it travels as.
 */
data class IdScalar(val value: String) {
    companion object {
        fun parse(value: String): IdScalar = IdScalar(value)
    }
}
