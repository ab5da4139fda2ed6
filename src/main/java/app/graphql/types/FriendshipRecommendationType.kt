/*
 * Holds the schema object type FriendshipRecommendation, built once and shared through the
 * companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type FriendshipRecommendation.
 */
class FriendshipRecommendationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FriendshipRecommendation").build()
    }
}
