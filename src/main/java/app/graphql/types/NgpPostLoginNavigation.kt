/*
 * Converts NgpPostLoginNavigation raw strings to constants, and exposes the schema EnumType, which
 * lists only NONE.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum NgpPostLoginNavigation. A raw value the client does not know maps to UNKNOWN__.
 */
enum class NgpPostLoginNavigation(val rawValue: String) {
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__");

    val raw: String
        get() = rawValue

    companion object {
        val type: EnumType = EnumType("NgpPostLoginNavigation", listOf("NONE"))
        /**
         * Uses an exact, case-sensitive match on rawValue, so "NONE" gives NONE and any other
         * string gives UNKNOWN__.
         */
        fun fromString(raw: String): NgpPostLoginNavigation = values().firstOrNull { it.rawValue == raw } ?: UNKNOWN__
    }
}
