package app.graphql.types

/**
 * GraphQL input of the unlock mutation: the achievements to unlock and the key that lets the
 * server treat a repeated request as the same unlock.
 */
data class UnlockAchievementInput(
    val achievementNames: List<String>,
    val idempotentKey: String,
)
