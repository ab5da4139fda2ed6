/*
 * parse does no checking; two instances are equal when their value strings match.
 */
package app.graphql.types

/**
 * The GraphQL custom scalar WrapperScalar, held as the string it travels as.
 */
data class WrapperScalar(val value: String) {
    companion object {
        fun parse(value: String): WrapperScalar = WrapperScalar(value)
    }
}
