/*
 * Holds the schema enum EnumTypeValuesB, declared with no values, and maps any raw string to
 * UNKNOWN__, the only entry.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum EnumTypeValuesB. A raw value the client does not know maps to UNKNOWN__.
 */
enum class EnumTypeValuesB(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EnumTypeValuesB", listOf())
        fun safeValueOf(rawValue: String): EnumTypeValuesB = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
