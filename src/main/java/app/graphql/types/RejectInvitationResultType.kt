/*
 * Builds the RejectInvitationResult UnionType once, on first use of the class, from three member
 * object types: one success type and two error types, an invitation-not-found error and a general
 * rejection error.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union RejectInvitationResult, one of the types its selections name.
 */
class RejectInvitationResultType {
    companion object {
        val type: UnionType = UnionType(
            "RejectInvitationResult",
            ObjectType.Builder("NGPFriendship_RejectInvitationSuccess").build(),
            ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build(),
            ObjectType.Builder("NGPFriendship_RejectInvitationError").build()
        )
    }
}
