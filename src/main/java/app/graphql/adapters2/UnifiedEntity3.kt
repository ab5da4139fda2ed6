/*
 * GameSearchItemAdapter builds this value and sets either both fragments or neither of them.
 */
package app.graphql.adapters2

data class UnifiedEntity3(
    val typename: String,
    val onGame: GameSummary?,
    val subGameInfo: IconHolder?
) {
    override fun toString(): String =
        "UnifiedEntity(__typename=$typename, onGame=$onGame, subGameInfo=$subGameInfo)"
}
