/*
 * Maps tone strings to entries by case-sensitive match: "LIGHT" gives LIGHT, while "light" or any
 * other string gives UNKNOWN__.
 */
package app.graphql.types

/**
 * The GraphQL enum of ImageFeatures.tone, with the value the selections pass inline. A raw value
 * the client does not know maps to UNKNOWN__.
 */
enum class ImageTone(val rawValue: String) {
    LIGHT("LIGHT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): ImageTone = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
