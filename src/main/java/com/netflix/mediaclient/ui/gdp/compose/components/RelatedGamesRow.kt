/*
 * Shows a section header above a horizontally scrolling row of game cards, with one card per entry
 * in the given list. Each card's click hands that card's game back to the caller through
 * onGameClick, so the row itself keeps no selection state. The preview builds three sample games
 * that differ only in id and title, places the row on a black screen with a white row background,
 * and passes a click handler that does nothing.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.text.RenderThemedText as ThemedTextWithDefaults
import typography.TextStyles
import app.ui.gamecard.GameCardWithTitle
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.nfgsdk.R
import pinot.render.BottomSpacer
import pinot.render.VerticalSpacer

/**
 * Genre, artwork and detail values shared by every sample game in the preview.
 */
private val sampleGenre = decodeString("")
private val sampleArtworkUrl = decodeString("")
private val sampleDetailUrl = decodeString("")

/**
 * The caller's modifier is applied before fillMaxWidth and the 12dp horizontal padding, so a
 * background passed in fills the full width, margins included. An empty list still shows the
 * header and spacers, with an empty row below them.
 */
@Composable
fun RelatedGamesRow(
    list: List<SimilarGame>,
    onGameClick: (SimilarGame) -> Unit,
    modifier: Modifier = Modifier,
) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        ) {
        VerticalSpacer(size = 8.dp)

        ThemedTextWithDefaults(
            text = stringResource(R.string.game_sims_header),
            modifier = Modifier.padding(bottom = 8.dp),
            style = TextStyles.SectionTextStyle,
        )

            // rememberScrollState keeps the scroll offset across recompositions, and spacedBy puts
            // the 6dp gap only between cards, not before the first or after the last.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
            // The game's genre is passed as the artwork description. The lambda captures this
            // specific game, so a click on the second card reports the entry with id 2.
            list.forEach { game ->
                GameCardWithTitle(
                    game.title,
                    null,
                    artworkUrl = game.artworkUrl,
                    artworkDescription = game.genre,
                    onClick = {
                        onGameClick(game)
                    }
                )
            }
        }
    }
}

/**
 * Two previews of the same content: a default portrait phone and a landscape device spec.
 */
@Preview(name = "Phone - Portrait")
@Preview(
    name = "Phone - Landscape",
    device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420",
)
@Composable
fun RelatedGamesRowPreview() {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Black)) {
        // Ids 1, 2 and 3 tell the entries apart. Every other field except the title comes from the
        // shared sample values.
        val sampleList = listOf(
            SimilarGame(
                id = 1,
                title = decodeString(""),
                genre = sampleGenre,
                description = "",
                artworkUrl = sampleArtworkUrl,
                detailUrl = sampleDetailUrl,
            ),
            SimilarGame(
                id = 2,
                title = decodeString(""),
                genre = sampleGenre,
                description = "",
                artworkUrl = sampleArtworkUrl,
                detailUrl = sampleDetailUrl,
            ),
            SimilarGame(
                id = 3,
                title = decodeString(""),
                genre = sampleGenre,
                description = "",
                artworkUrl = sampleArtworkUrl,
                detailUrl = sampleDetailUrl,
            )
        )

        // The white background goes through the row's modifier, so it sits behind the 12dp side
        // padding as well as the cards.
        RelatedGamesRow(list = sampleList, onGameClick = ::ignoreGame, modifier = Modifier.background(Color.White))
        BottomSpacer()
    }
}

/**
 * A no-op click handler, so tapping a card in the preview has no effect.
 */
private fun ignoreGame(game: SimilarGame) {
    // Do nothing
}
