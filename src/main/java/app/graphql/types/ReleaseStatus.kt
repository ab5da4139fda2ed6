/*
 * Declares the EnumType for ReleaseStatus and a lookup from wire strings to constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum ReleaseStatus. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ReleaseStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReleaseStatus", listOf())
        /**
         * Only UNKNOWN__ is declared, so this scan returns UNKNOWN__ for every input string.
         */
        fun fromRawValue(rawValue: String): ReleaseStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
