/*
 * Holds the schema object type NGPLeaderboard, built separately from the one in LeaderboardType,
 * so each holder keeps its own instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard.
 */
class LeaderboardObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard").build()
    }
}
