package app.graphql.types

/**
 * GraphQL input: the receiver of a friendship invitation.
 */
data class FriendshipInvitationInput(
    val receiverId: String
)
