/*
 * Holds the schema enum FailureReason, declared with no values; safeValueOf returns UNKNOWN__, the
 * only entry, for every raw string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum FailureReason. A raw value the client does not know maps to UNKNOWN__.
 */
enum class FailureReasonType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FailureReason", listOf())
        fun safeValueOf(rawValue: String): FailureReasonType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
