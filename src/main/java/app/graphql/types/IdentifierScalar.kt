/*
 * Resolves raw strings to entries; UNKNOWN__ is the only entry, so safeValueOf returns it for
 * every input.
 */
package app.graphql.types

/**
 * The GraphQL enum IdentifierScalar. A raw value the client does not know maps to UNKNOWN__.
 */
enum class IdentifierScalar(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): IdentifierScalar = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
