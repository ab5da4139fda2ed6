/*
 * Converts between NgpHomeExperience wire strings and constants. Its EnumType lists only
 * OFFLINE_MENU, because UNKNOWN__ is the client's own fallback and not a schema value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum NgpHomeExperience, carried as its string value. A value the client does not
 * know maps to UNKNOWN__.
 */
enum class NgpHomeExperience(val value: String) {
    OFFLINE_MENU("OFFLINE_MENU"),
    UNKNOWN__("UNKNOWN__");

    /** Turns the wire string back into a constant. */
    object CodeScalarParser {
        /**
         * Scans every constant for an exact, case-sensitive match, so an unmatched string such as
         * "offline_menu" yields UNKNOWN__ and never throws.
         */
        fun parse(value: String): NgpHomeExperience = values().firstOrNull { it.value == value } ?: UNKNOWN__
    }

    companion object {
        val type: EnumType = EnumType("NgpHomeExperience", listOf("OFFLINE_MENU"))
    }
}
