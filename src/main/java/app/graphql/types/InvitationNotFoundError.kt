/*
 * Holds the schema object type NGPFriendship_InvitationNotFoundError, built once and shared
 * through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPFriendship_InvitationNotFoundError.
 */
class InvitationNotFoundError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()
    }
}
