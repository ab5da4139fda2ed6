package app.graphql.types

/**
 * GraphQL input: the player a privacy change is about.
 */
data class PlayerPrivacyInput(
    val playerId: String
)
