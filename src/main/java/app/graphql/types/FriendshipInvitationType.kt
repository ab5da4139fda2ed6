/*
 * Holds the schema object type FriendshipInvitation, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type FriendshipInvitation.
 */
class FriendshipInvitationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FriendshipInvitation").build()
    }
}
