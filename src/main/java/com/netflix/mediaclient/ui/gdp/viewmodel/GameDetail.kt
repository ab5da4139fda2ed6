/*
 * Flattens the game detail query's GameFragment into a display model in one pass. from picks
 * screenshots by orientation, builds one ContentAdvisory from the rating and reuses it for both
 * advisory fields, and turns missing strings into empty ones where the field is non-null, while
 * optional fields stay null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import app.graphql.GameFragment
import app.graphql.adapters2.ContentAdvisory2
import app.graphql.types.Orientation2
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/** What the game details page shows of one game, read from the game detail query's fragments. */
data class GameDetail(
    val gameId: Int,
    val title: String,
    val subtitle: String?,
    val tagline: String?,
    val synopsis: String,
    val genres: List<String>?,
    val iconUrl: String,
    val backgroundUrl: String,
    val landscapeBackgroundUrl: String,
    val orientation: GameOrientation,
    val screenshots: List<String>,
    val advisory: ContentAdvisory,
    val rating: String?,
    val moreDetails: MoreGameDetailsData,
    val similarGames: List<SimilarGame>,
    val packageName: String?,
    val gameLinkUrl: String?,
) {
    companion object {
        /**
         * Nullable values become empty strings, empty lists or null, according to each target
         * field's type.
         */
        fun from(game: GameFragment): GameDetail {
            val details = game.gameDetails
            val summary = game.gameData
            // Null tags give null genres rather than an empty list; null entries and null names
            // are dropped. Example: tags named Puzzle, a null tag and Arcade give [Puzzle,
            // Arcade].
            val genres = summary.tags?.mapNotNull { it?.displayName }
            // Only an explicit PORTRAIT maps to portrait; any other or unknown value means
            // landscape.
            val orientation =
                if (details.orientation == Orientation2.PORTRAIT) GameOrientation.PORTRAIT else GameOrientation.LANDSCAPE
            // Vertical artworks for portrait games, horizontal ones for landscape; a missing list
            // gives an empty list, and null urls are dropped.
            val screenshots = when (orientation) {
                GameOrientation.PORTRAIT -> details.verticalArtworks?.map { it.url }
                GameOrientation.LANDSCAPE -> details.horizontalArtworks?.map { it.url }
            }.orEmpty().filterNotNull()
            // One rating object feeds the rating text, the advisory and several of the
            // more-details fields.
            val rating = summary.contentAdvisory.contentAdvisory
            val advisory = advisoryOf(rating)
            val features = details.features
            // Title and synopsis fall back to empty strings. The genre field joins the tag names
            // with a comma and a space, so [Puzzle, Arcade] gives "Puzzle, Arcade"; an empty
            // reasons list becomes null certificationDescriptions, and null genres give a null
            // genre.
            return GameDetail(
                gameId = summary.gameId,
                title = summary.title.orEmpty(),
                subtitle = summary.subGame.subGame?.displaySubtitle,
                tagline = details.taglineMessage?.tagline,
                synopsis = details.contextualSynopsis?.text.orEmpty(),
                genres = genres,
                iconUrl = game.artwork.artwork?.url.orEmpty(),
                backgroundUrl = game.gameArtwork.heroImageAsset?.url.orEmpty(),
                landscapeBackgroundUrl = game.gameArtwork.landscapeHeroImageAsset?.url.orEmpty(),
                orientation = orientation,
                screenshots = screenshots,
                advisory = advisory,
                rating = rating?.certificationValue,
                moreDetails = MoreGameDetailsData(
                    genre = genres?.joinToString(", "),
                    certification = rating?.certificationValue,
                    certificationDescriptions = advisory.reasons.ifEmpty { null },
                    certificationContentDescription = rating?.i18nRating,
                    advisory = advisory,
                    certificationDescription = rating?.maturityDescription,
                    modes = features?.modes,
                    maxNumberOfPlayers = features?.maximumPlayers,
                    minNumberOfPlayers = features?.minimumPlayers,
                    connectivityRequirements = features?.requiresConnectivity,
                    compatibilityRequirements = details.deviceCompatibility,
                    allLanguages = details.supportedLanguages,
                    controllerSupport = features?.hasControllerSupport?.toBoolean(),
                    developer = details.developer?.name,
                    version = details.version,
                    releaseYear = details.releaseYear,
                ),
                similarGames = details.similarGames.orEmpty().filterNotNull().map {
                    // Null similar games are dropped; each one keeps its first named tag as genre
                    // and the sub-game's universal link as detailUrl.
                    SimilarGame(
                        id = it.gameSummary.gameId,
                        title = it.gameSummary.title.orEmpty(),
                        genre = it.gameSummary.tags?.firstNotNullOfOrNull { tag -> tag?.displayName },
                        description = it.gameSummary.subGame.subGame?.displaySubtitle,
                        artworkUrl = it.gameArtwork.artwork?.url,
                        detailUrl = it.gameSummary.subGame.subGame?.universalLinkUri,
                    )
                },
                packageName = game.gameInstallation.androidInstallation?.packageName,
                gameLinkUrl = summary.subGame.subGame?.universalLinkUri,
            )
        }

        /**
         * Every string field falls back to empty when the rating or the value is missing, numeric
         * ids are turned into strings, and the icon fields are fixed at empty or zero. reasons and
         * reasonsText come from the same non-null texts. Example: reasons with texts Violence and
         * Fear give reasonsText "Violence, Fear".
         */
        private fun advisoryOf(rating: ContentAdvisory2?) = ContentAdvisory(
            certificationValue = rating?.certificationValue.orEmpty(),
            i18nRating = rating?.i18nRating.orEmpty(),
            boardName = rating?.boardName.orEmpty(),
            maturityDescription = rating?.maturityDescription.orEmpty(),
            reasons = rating?.reasons.orEmpty().mapNotNull { it?.text },
            shortDescription = rating?.shortDescription.orEmpty(),
            advisoryBoard = AdvisoryBoard.fromName(rating?.boardName),
            certificationRatingId = rating?.certificationRatingId?.toString().orEmpty(),
            boardId = rating?.boardId?.toString().orEmpty(),
            maturityLevel = rating?.maturityLevel?.toString().orEmpty(),
            ratingDescription = rating?.shortDescription.orEmpty(),
            iconName = "",
            iconUrl = null,
            iconWidth = 0f,
            iconHeight = 0f,
            contentDescription = rating?.i18nRating.orEmpty(),
            reasonsText = rating?.reasons.orEmpty().mapNotNull { it?.text }.joinToString(", "),
        )
    }
}
