/*
 * Pairs the ReasonValue EnumType, which lists no values, with an enum that holds only the
 * UNKNOWN__ fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum ReasonValue. A raw value the client does not know maps to UNKNOWN__.
 */
enum class ReasonValue(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReasonValue", listOf())
    }
}
