/*
 * Pairs a typename with required summary and artwork values. toString labels it SimilarGame.
 */
package app.graphql.adapters2

data class SimilarGame2(
    val typename: String,
    val gameSummary: GameData,
    val gameArtwork: ArtworkData
) {
    override fun toString(): String =
        "SimilarGame(__typename=$typename, gameSummary=$gameSummary, gameArtwork=$gameArtwork)"
}
