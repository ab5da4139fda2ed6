/*
 * Resolves fallback strategy strings to entries; UNKNOWN__ is the only entry, so fromRawValue
 * returns it for any string, including unlisted ones.
 */
package app.graphql.types

/**
 * The GraphQL enum of ImageFeatures.fallbackStrategy. A raw value the client does not know maps to
 * UNKNOWN__.
 */
enum class ImageFallbackStrategy(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): ImageFallbackStrategy = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
