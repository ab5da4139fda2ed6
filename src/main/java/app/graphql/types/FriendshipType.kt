/*
 * Holds the schema object type Friendship, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Friendship.
 */
class FriendshipType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Friendship").build()
    }
}
