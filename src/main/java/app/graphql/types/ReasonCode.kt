/*
 * Declares the EnumType for ReasonCode and a lookup from wire strings to constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum ReasonCode. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ReasonCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReasonCode", listOf())
        /**
         * Only UNKNOWN__ is declared, so this scan returns UNKNOWN__ for every input string.
         */
        fun fromRawValue(rawValue: String): ReasonCode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
