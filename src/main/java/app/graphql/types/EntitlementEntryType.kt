/*
 * Maps entitlement entry strings to entries and holds the schema enum, which lists SOCIAL.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum EntitlementEntryType. A raw value the client does not know maps to UNKNOWN__.
 */
enum class EntitlementEntryType(val rawValue: String) {
    SOCIAL("SOCIAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EntitlementEntryType", listOf("SOCIAL"))
        /**
         * Matches exactly and case-sensitively: "SOCIAL" gives SOCIAL, while "social" or any other
         * string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): EntitlementEntryType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
