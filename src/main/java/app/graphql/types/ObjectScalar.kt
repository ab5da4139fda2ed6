/*
 * The enum declares only the UNKNOWN__ constant, so safeValueOf returns UNKNOWN__ for every input
 * string, whatever it holds.
 */
package app.graphql.types

/**
 * The GraphQL enum ObjectScalar. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ObjectScalar(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ObjectScalar = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
