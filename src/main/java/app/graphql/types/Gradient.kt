/*
 * Resolves gradient strings to entries; UNKNOWN__ is the sole entry, so every input maps to it.
 */
package app.graphql.types

/**
 * The GraphQL enum Gradient. A raw value the client does not know maps to UNKNOWN__.
 */
enum class Gradient(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): Gradient = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
