/*
 * Holds the schema enum DetailsPageType and maps raw strings to entries; UNKNOWN__ is the only
 * entry, so every string resolves to it.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum DetailsPageType. A raw value the client does not know maps to UNKNOWN__.
 */
enum class DetailsPageType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema enum is declared here with an empty value list.
         */
        val type: EnumType = EnumType("DetailsPageType", listOf())
        fun fromRawValue(rawValue: String): DetailsPageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
