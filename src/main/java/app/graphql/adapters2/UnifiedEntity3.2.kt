package app.graphql.adapters2

data class UnifiedEntity3(
    val __typename: String,
    val onGame: GameSummary?,
    val subGameInfo: IconHolder?,
) {
    /**
     * The printed label is "UnifiedEntity", not "UnifiedEntity3".
     */
    override fun toString(): String =
        "UnifiedEntity(__typename=$__typename, onGame=$onGame, subGameInfo=$subGameInfo)"
}
