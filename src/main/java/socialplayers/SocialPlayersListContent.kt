/*
 * Adapts the browse screen's state to SocialPlayersList, passing the data, loading maps and
 * handlers straight through. The two overlay heights are added into one top padding, so the first
 * item starts below both the app bar and the status bar. The header is run on the captured
 * BoxWithConstraintsScope, so it can still read the screen's constraints.
 */
package socialplayers

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.social.db.PlayerKey
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import loading.LoadingResult
import ui.socialplayers.BrowseRow
import ui.socialplayers.SocialPlayersList

/**
 * The browse screen's player list: SocialPlayersList starting below the overlaid app bar and the
 * status bar, with the given header as its first item.
 */
@Composable
fun BoxWithConstraintsScope.SocialPlayersListContent(
    items: List<BrowseRow>,
    sectionMap: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    browseView: AppView,
    modifier: Modifier,
    listState: LazyListState,
    topBarSize: Dp,
    statusBarsSize: Dp,
    header: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // Keeps the outer BoxWithConstraintsScope so that the header lambda further down can call
    // header with it as receiver.
    val scope = this
    // Example for topPadding: a 56 dp top bar and a 24 dp status bar give 80 dp, so the first row
    // starts 80 dp down.
    SocialPlayersList(
        socialPlayersListData = items,
        playersActionLoadingStates = sectionMap,
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        appView = browseView,
        modifier = modifier,
        listState = listState,
        topPadding = topBarSize + statusBarsSize,
        addFriendsHeader = { scope.header() },
    )
}
