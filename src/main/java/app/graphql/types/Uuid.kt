/*
 * parse performs no UUID format check; any string is wrapped unchanged.
 */
package app.graphql.types

/**
 * The GraphQL custom scalar UUID, held as the string it travels as.
 */
data class Uuid(val value: String) {
    companion object {
        fun parse(value: String): Uuid = Uuid(value)
    }
}
