/*
 * fromRawValue matches strings exactly and case-sensitively against raw, so "friends_only" or any
 * unlisted string yields UNKNOWN__; rawValue simply returns raw.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum Scope. A raw value the client does not know maps to UNKNOWN__.
 */
enum class Scope(val raw: String) {
    FRIENDS_ONLY("FRIENDS_ONLY"),
    SELF_ONLY("SELF_ONLY"),
    UNKNOWN__("UNKNOWN__");

    val rawValue: String get() = raw

    companion object {
        val type: EnumType = EnumType("Scope", listOf())
        fun fromRawValue(raw: String): Scope = values().firstOrNull { it.raw == raw } ?: UNKNOWN__
    }
}
