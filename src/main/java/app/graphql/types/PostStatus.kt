/*
 * Converts PostStatus wire strings to enum constants and exposes an EnumType for the schema enum
 * PostStatus.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum PostStatus. A raw value the client does not know maps to UNKNOWN__.
 */
enum class PostStatus(val rawValue: String) {
    BLOCKED("BLOCKED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PostStatus", listOf())
        /**
         * The match is case-sensitive: "BLOCKED" gives BLOCKED, and any other string, "blocked"
         * included, gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PostStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
