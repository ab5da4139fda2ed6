/*
 * Only UNKNOWN__ is declared, so fromString maps every string to UNKNOWN__ after scanning that
 * single constant.
 */
package app.graphql.types

/**
 * The GraphQL enum PlayerIdScalar. A raw value the client does not know maps to UNKNOWN__.
 */
enum class PlayerIdScalar(val raw: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromString(raw: String): PlayerIdScalar = values().firstOrNull { it.raw == raw } ?: UNKNOWN__
    }
}
