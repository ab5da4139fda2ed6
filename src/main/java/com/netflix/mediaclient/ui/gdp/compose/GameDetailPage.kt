/*
 * Maps the view model's state to a page: fixed pages for loading and error, and for a loaded game
 * a scrolling column whose billboard depends on orientation. The callbacks are only passed down,
 * and the page holds no state beyond its scroll position.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.MoreGameDetails
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetail
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame

/**
 * The game details page: the loading or error page, or the game's billboard (portrait or
 * landscape), synopsis and modes, screenshots, more details and related games, in one scroll.
 */
@Composable
fun GameDetailPage(
    state: GameDetailViewModel.State,
    landscape: Boolean,
    onPlay: () -> Unit,
    onClose: () -> Unit,
    onGameClick: (SimilarGame) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loaded fills the screen with the page background color token and scrolls vertically, and the
    // scroll position is remembered across recompositions.
    when (state) {
        GameDetailViewModel.State.Loading -> GameDetailLoadingPage(modifier)
        GameDetailViewModel.State.Error -> GameDetailErrorPage(modifier)
        is GameDetailViewModel.State.Loaded -> Column(
            modifier = modifier
                .fillMaxSize()
                .background(TokenColors.resolveComposeColor(Token.Color.Background.page))
                .verticalScroll(rememberScrollState())
        ) {
            val game = state.game
            // In landscape the synopsis and modes go inside the billboard; in portrait they are
            // separate sections below it.
            if (landscape) {
                LandscapeBillboard(game, onPlay, onClose)
            } else {
                // Auto-play is off, and the same onPlay callback serves the billboard click.
                GameMotionBillboardPortrait(
                    backgroundUrl = game.backgroundUrl,
                    posterUrl = game.iconUrl,
                    title = game.title,
                    subtitle = game.subtitle,
                    tagline = game.tagline,
                    autoPlay = false,
                    advisory = game.advisory,
                    rating = game.rating,
                    onClick = onPlay,
                )
                Synopsis(title = "", body = game.synopsis)
                // moreDetails.modes can be null when the game has no features.
                Modes(game.moreDetails.modes)
            }
            // Screenshots and related games are optional rows: an empty list drops the section
            // entirely, while more details always render.
            if (game.screenshots.isNotEmpty()) MediaCarousel(game.orientation, game.screenshots)
            MoreGameDetails(game.moreDetails)
            if (game.similarGames.isNotEmpty()) RelatedGamesRow(game.similarGames, onGameClick)
        }
    }
}

/**
 * Landscape billboard: both the more and the info buttons trigger play, close calls onClose, and
 * the modes are passed in as its genres.
 */
@Composable
private fun LandscapeBillboard(game: GameDetail, onPlay: () -> Unit, onClose: () -> Unit) {
    GameMotionBillboardLandscape(
        imageUrl = game.landscapeBackgroundUrl,
        boxArtUrl = game.iconUrl,
        title = game.title,
        subtitle = game.subtitle,
        tag = game.tagline,
        isBillboard = true,
        advisory = game.advisory,
        rating = game.rating,
        onCloseClick = onClose,
        onMoreClick = onPlay,
        onInfoClick = onPlay,
        synopsis = game.synopsis,
        synopsisText = "",
        genres = game.moreDetails.modes,
    )
}
