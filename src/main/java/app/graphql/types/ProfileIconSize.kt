/*
 * Pairs each constant with its wire string; SQUARE_320 is the one known size.
 */
package app.graphql.types

/**
 * The GraphQL enum ProfileIconSize. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ProfileIconSize(val rawValue: String) {
    SQUARE_320("SQUARE_320"),
    UNKNOWN__("UNKNOWN__");
}
