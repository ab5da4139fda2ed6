/*
 * Declares only the UNKNOWN__ constant, which carries its wire string in rawValue.
 */
package app.graphql.types

/**
 * The GraphQL enum RawValueEnum. A raw value the client does not know maps to UNKNOWN__.
 */
enum class RawValueEnum(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");
}
