/*
 * Turns raw variant strings into entries; UNKNOWN__ is the only entry, so safeValueOf returns it
 * for every input.
 */
package app.graphql.types

/**
 * The GraphQL enum ArtworkVariant. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ArtworkVariant(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ArtworkVariant = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
