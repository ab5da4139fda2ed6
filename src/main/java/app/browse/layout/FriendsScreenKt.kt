/*
 * Builds the Friends list screen: each SocialViewModel state flow is collected with the lifecycle
 * and handed to BaseSocialListScreen together with the list of browse rows. The corner slots are
 * filled by constructing AddFriendsButtonContent at the top end and BackButtonContent at the
 * bottom end, and invoking each with the slot's scope. Two handlers come from the view model, the
 * value of its eventHandler and the result of getEventHandler(), and they are passed on in
 * different roles.
 */
package app.browse.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.db.ConnectionState
import model.FriendListItem
import app.social.model.SocialPlayer
import app.social2.SocialViewModel
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection

/**
 * Sample data: one friends row containing a single connected player with an empty list.
 */
private val previewFriends = listOf(
    BrowseRow(
        FriendSection.MyFriend,
        "Friends",
        persistentListOf(FriendListItem(SocialPlayer(emptyList(), ConnectionState.CONNECTED)))
    )
)

/**
 * Sample data for the empty case: a friends row with no items.
 */
private val previewNoFriends = listOf(
    BrowseRow(FriendSection.MyFriend, "Friends", persistentListOf())
)

@Composable
fun FriendsScreen(viewModel: SocialViewModel, modifier: Modifier = Modifier) {
    val uiEventHandler = viewModel.eventHandler.value
    val eventsHandler = viewModel.getEventHandler()
    val appView = viewModel.appView
    val isRefreshing by viewModel.refreshing.asStateFlow().collectAsStateWithLifecycle()
    val isLoading by viewModel.loading.asStateFlow().collectAsStateWithLifecycle()
    val enabledState by viewModel.enabledState.asStateFlow().collectAsStateWithLifecycle()
    val errorState by viewModel.errorState.asStateFlow().collectAsStateWithLifecycle()
    val initialState by viewModel.initialState.asStateFlow().collectAsStateWithLifecycle()
    val playerState by viewModel.playerState.asStateFlow().collectAsStateWithLifecycle()
    val primaryPlayerView by viewModel.primaryPlayerView.asStateFlow().collectAsStateWithLifecycle()
    val secondaryPlayerView by viewModel.secondaryPlayerView.asStateFlow().collectAsStateWithLifecycle()
    val pendingSocialOperations by viewModel.pendingOperations.asStateFlow().collectAsStateWithLifecycle()
    // Starts as an empty persistent list, so the first frame renders no rows instead of waiting
    // for the flow.
    val browseRowList by viewModel.browseRows.collectAsStateWithLifecycle(initialValue = persistentListOf())
    // The getEventHandler() result is both the list's event sink and the first constructor
    // argument of each corner content. The eventHandler value goes to the list's eventHandler and
    // is the second argument of AddFriendsButtonContent. New corner objects are created whenever
    // those slot lambdas run.
    BaseSocialListScreen(
        title = "Friends",
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        enabledState = enabledState,
        errorState = errorState,
        initialState = initialState,
        socialPlayers = browseRowList,
        eventSink = eventsHandler,
        eventHandler = uiEventHandler,
        appView = appView,
        playerState = playerState,
        primaryPlayerView = primaryPlayerView,
        secondaryPlayerView = secondaryPlayerView,
        pendingSocialOperations = pendingSocialOperations,
        modifier = modifier.withTestTag("test_tag_friends_list_screen"),
        topEndCornerContent = { AddFriendsButtonContent(
            eventsHandler,
            uiEventHandler,
            appView
        )(this) },
        bottomEndCornerContent = { BackButtonContent(
            eventsHandler
        )(this) }
    )
}
