/*
 * Thin composable entry points that pass their arguments on to helper classes. GameSectionList
 * hands the page state and callbacks to GameSectionListContent and draws them with the current
 * theme. GameItem wraps one game in a one-element GameRowItems, and GameClickCallback binds a game
 * to the click lambda.
 */
package app.games.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme2.ThemeCompositionLocal
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GameSectionState

/** The page's sections one under another (GameSectionListContent lays them out). */
@Composable
fun GameSectionList(
    gameSectionsStates: List<GameSectionState>,
    isEnabled: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    getMoreGames: (FetchMoreGamesBySectionParams) -> Unit,
    pageId: String,
) {
    // The theme is read from the composition local here, so a change of theme recomposes the
    // sections.
    GameSectionListContent(gameSectionsStates, isEnabled, onGameClick, onGameImpression, getMoreGames, pageId)
        .GameSectionsContent(ThemeCompositionLocal.current)
}

/** One game of a row: its card (GameRowItems draws it). */
@Composable
fun LazyItemScope.GameItem(
    game: GraphQLGame,
    listState: LazyListState,
    onGameImpression: (GameTrackingInfo) -> Unit,
    onGameClick: (GraphQLGame) -> Unit,
) {
    // Index 0 is the only valid index of the one-game list built on this line.
    GameRowItems(listOf(game), listState, onGameImpression, onGameClick).gameRowItem(this, 0)
}

/** A card-sized placeholder at the end of a row while more games may come. */
@Composable
fun GamePlaceholderItem() {
    placeholderRow(Modifier.size(110.dp))
}

/** A card's click: the game it shows goes to the click callback. */
class GameClickCallback(private val onGameClick: (GraphQLGame) -> Unit, private val game: GraphQLGame) {
    operator fun invoke() = onGameClick(game)
}
