/*
 * Resolves action strings to entries; UNKNOWN__ is the only entry, so fromRawValue returns it for
 * every input.
 */
package app.graphql.types

/**
 * The GraphQL enum GameAction. A raw value the client does not know maps to UNKNOWN__.
 */
enum class GameAction(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromRawValue(rawValue: String): GameAction = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
