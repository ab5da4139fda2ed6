package app.graphql.types

/**
 * GraphQL input: the sender of an invitation.
 */
data class SenderInfo(
    val senderId: String
)
