package app.games.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.util.withTestTag

/**
 * Renders the game card at an index of a lazy list, reporting its impressions and clicks.
 */
class GameRowItems(
    private val games: List<GraphQLGame>,
    private val listState: LazyListState,
    private val onGameTracked: (GameTrackingInfo) -> Unit,
    private val onGameClick: (GraphQLGame) -> Unit
) {
    @Composable
    fun gameRowItem(scope: LazyItemScope, index: Int) {
        // index must lie within games, or this throws.
        val game = games[index]
        // Every card gets a fixed 110.dp width; its height holds the square art and the title lines.
        val baseModifier = Modifier.width(110.dp)
        // The impression wraps the base modifier before the test tag is added; index 2 gives the
        // tag "game_card_2".
        val modifier = withTestTag(
            impression(
                baseModifier,
                game.impressionKey,
                listState,
                GameTrackingHandler(onGameTracked, game)::reportTracking,
            ),
            "game_card_$index",
        )
        // The click passes this card's game to onGameClick.
        gameCard(modifier, game) { GameClickCallback(onGameClick, game).invoke() }
    }
}
