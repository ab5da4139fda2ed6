/*
 * Carries the same Orientation values but has no EnumType. fromRawValue matches rawValue exactly,
 * so "portrait" in lower case yields UNKNOWN__ and not PORTRAIT.
 */
package app.graphql.types

/**
 * The GraphQL enum Orientation. A raw value the client does not know maps to UNKNOWN__.
 */
enum class Orientation2(val rawValue: String) {
    PORTRAIT("PORTRAIT"),
    LANDSCAPE("LANDSCAPE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): Orientation2 = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
