/*
 * Holds the schema enum ErrorCause, declared with no values, and maps every raw string to
 * UNKNOWN__, the only entry.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum ErrorCause. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ErrorCause(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorCause", listOf())
        fun fromRawValue(rawValue: String): ErrorCause = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
