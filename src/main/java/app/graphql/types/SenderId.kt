package app.graphql.types

/**
 * GraphQL input: the sender of an invitation.
 */
data class SenderId(
    val rawValue: String
)
