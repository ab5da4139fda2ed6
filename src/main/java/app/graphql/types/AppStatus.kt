/*
 * Maps raw strings to AppStatus. ONLINE and AWAY match only exactly, case included, and any other
 * string, such as "online", yields UNKNOWN__. The EnumType lists no values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum AppStatus. A raw value the client does not know maps to UNKNOWN__.
 */
enum class AppStatus(val rawValue: String) {
    ONLINE("ONLINE"),
    AWAY("AWAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AppStatus", listOf())
        fun fromRawValue(rawValue: String): AppStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
