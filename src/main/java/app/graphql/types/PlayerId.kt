package app.graphql.types

/**
 * GraphQL input: a player named by id.
 */
data class PlayerId(
    val playerId: String
)
