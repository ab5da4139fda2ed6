/*
 * Holds the schema object type LeaderboardEdge, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type LeaderboardEdge.
 */
class LeaderboardEdgeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("LeaderboardEdge").build()
    }
}
