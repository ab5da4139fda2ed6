/*
 * Resolves raw strings to entries; UNKNOWN__ is the only entry, so fromRawValue returns it for
 * every input.
 */
package app.graphql.types

/**
 * The GraphQL enum EnumValue. A raw value the client does not know maps to UNKNOWN__.
 */
enum class EnumValue(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): EnumValue = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
