/*
 * Resolves alignment strings to entries; UNKNOWN__ is the sole entry, so fromRawValue returns
 * UNKNOWN__ for any input string.
 */
package app.graphql.types

/**
 * The GraphQL enum of ImageFeatures.brandLogoAlign. A raw value the client does not know maps to
 * UNKNOWN__.
 */
enum class BrandLogoAlign(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): BrandLogoAlign = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
