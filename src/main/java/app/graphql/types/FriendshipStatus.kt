/*
 * Maps friendship status strings to FRIENDS, INVITATION_SENT or INVITATION_RECEIVED, and falls
 * back to UNKNOWN__ for anything else.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum FriendshipStatus. A raw value the client does not know maps to UNKNOWN__.
 */
enum class FriendshipStatus(val rawValue: String) {
    FRIENDS("FRIENDS"),
    INVITATION_SENT("INVITATION_SENT"),
    INVITATION_RECEIVED("INVITATION_RECEIVED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FriendshipStatus", listOf())
        /**
         * Nothing is trimmed or case-folded: "INVITATION_SENT" gives INVITATION_SENT, but "FRIENDS
         * " with a trailing space gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): FriendshipStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
