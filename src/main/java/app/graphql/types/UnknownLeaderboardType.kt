/*
 * Holds the ObjectType for NGPLeaderboard_UnknownLeaderboardError, built once at class
 * initialization, field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_UnknownLeaderboardError.
 */
class UnknownLeaderboardType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_UnknownLeaderboardError").build()
    }
}
