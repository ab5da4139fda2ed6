/*
 * Builds the Add Friends list screen by collecting each piece of AddFriendsViewModel state with
 * the lifecycle and passing it to BaseSocialListScreen. Loading, error, player-sheet and
 * pending-operation values arrive as StateFlows, and the list content arrives as a single browse
 * row that may be absent. The view model's eventSink goes to both the list and the top-end corner
 * lambda, so row actions and corner actions reach the same sink.
 */
package app.browse.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.db.ConnectionState
import model.FriendListItem
import app.social.model.SocialPlayer
import app.social2.AddFriendsViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection

/**
 * Sample data: one suggested-friends row holding a single player with an empty list and
 * ConnectionState.NONE.
 */
private val previewSuggestedFriends = listOf(
    BrowseRow(
        FriendSection.SuggestedFriend,
        "Suggested Friends",
        persistentListOf(FriendListItem(SocialPlayer(emptyList(), ConnectionState.NONE)))
    )
)

@Composable
fun AddFriendsScreen(viewModel: AddFriendsViewModel, modifier: Modifier = Modifier) {
    val uiEventHandler = viewModel.eventHandler.value
    // Each collectAsStateWithLifecycle call collects only while the lifecycle is at least STARTED
    // and keeps the last value otherwise.
    val isRefreshing by viewModel.refreshing.asStateFlow().collectAsStateWithLifecycle()
    val isLoading by viewModel.loading.asStateFlow().collectAsStateWithLifecycle()
    val initialState by viewModel.initialState.asStateFlow().collectAsStateWithLifecycle()
    val enabledState by viewModel.enabledState.asStateFlow().collectAsStateWithLifecycle()
    val errorState by viewModel.errorState.asStateFlow().collectAsStateWithLifecycle()
    val playerState by viewModel.playerState.asStateFlow().collectAsStateWithLifecycle()
    val primaryPlayerView by viewModel.primaryPlayerView.asStateFlow().collectAsStateWithLifecycle()
    val secondaryPlayerView by viewModel.secondaryPlayerView.asStateFlow().collectAsStateWithLifecycle()
    val pendingSocialOperations by viewModel.pendingOperations.asStateFlow().collectAsStateWithLifecycle()
    // This flow is not a StateFlow, so null serves as the start value. Until a row arrives, or
    // whenever null is emitted, the list gets an empty persistent list; otherwise it gets a
    // one-element list.
    val browseRowList = viewModel.browseRow.collectAsStateWithLifecycle(initialValue = null)
    // Kept as a State rather than a delegated value, so SocialPlayersListLambda receives the
    // holder and reads the sheet state itself.
    val bottomSheetState = viewModel.bottomSheetState.asStateFlow().collectAsStateWithLifecycle()

    BaseSocialListScreen(
        title = "Add Friends",
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        enabledState = enabledState,
        errorState = errorState,
        initialState = initialState,
        socialPlayers = browseRowList.value?.let { persistentListOf(it) } ?: persistentListOf(),
        eventSink = viewModel.eventSink,
        eventHandler = uiEventHandler,
        appView = viewModel.appView,
        playerState = playerState,
        primaryPlayerView = primaryPlayerView,
        secondaryPlayerView = secondaryPlayerView,
        pendingSocialOperations = pendingSocialOperations,
        modifier = modifier,
        addBorderToListItem = true,
        topEndCornerContent = {
            SocialPlayersListLambda(viewModel.eventSink, bottomSheetState).Content(this)
        }
    )
}
