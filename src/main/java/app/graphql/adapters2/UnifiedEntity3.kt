package app.graphql.adapters2

/**
 * Both fragment fields are null unless typename passed the Game condition when parsed.
 */
data class UnifiedEntity3(
    val typename: String,
    val onGame: GetProfileActivityQuery.Game?,
    val subGameInfo: SubGameFragment?
)
