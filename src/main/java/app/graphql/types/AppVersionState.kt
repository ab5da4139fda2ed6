/*
 * Converts raw strings to AppVersionState. Because UNKNOWN__ is the only constant, fromRawValue
 * returns UNKNOWN__ for any input.
 */
package app.graphql.types

/**
 * The GraphQL enum AppVersionState. A raw value the client does not know maps to UNKNOWN__.
 */
enum class AppVersionState(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): AppVersionState = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
