/*
 * Maps entity-kind strings to entries; UNKNOWN__ is the only entry, so safeValueOf returns
 * UNKNOWN__ for every input.
 */
package app.graphql.types

/**
 * The GraphQL enum PinotEntityKind. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ContentType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ContentType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
