/*
 * Maps raw strings to ActionEnumType. Because UNKNOWN__ is the only constant, safeValueOf returns
 * UNKNOWN__ for every input, and the EnumType lists no values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum ActionEnumType. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ActionEnumType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ActionEnumType", listOf())
        fun safeValueOf(rawValue: String): ActionEnumType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
