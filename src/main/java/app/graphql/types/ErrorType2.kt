/*
 * Holds the schema enum named ErrorType, not ErrorType2, with no declared values; fromRawValue
 * returns UNKNOWN__ for every string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum ErrorType. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ErrorType2(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ErrorType", listOf())
        fun fromRawValue(rawValue: String): ErrorType2 = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
