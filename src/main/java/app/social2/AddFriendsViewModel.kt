/*
 * Backs the find-friends screen on top of SocialListViewModel. Suggestions come from the
 * repository's flow, sorted by SortedSocialFlowWrapper and mapped to one row. fetchData fetches
 * suggestions and is true only when that fetch returned no error. Search events are caught in
 * eventSink and move bottomSheetState from Idle to Loading, then to Success or Failure. A player
 * who is found is also pushed to playerState.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import app.social2.ui.SocialCl
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loading.IdleState
import loading.LoadingFailure
import loading.LoadingResult
import loading.LoadingState
import loading.SuccessState
import model.PlayerFooterItem
import social.events.SearchEvent
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection

/**
 * The find-friends screen: the suggested players, and the search by game handle, whose state is
 * bottomSheetState; a player found opens in the player card.
 */
class AddFriendsViewModel(
    socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialCl,
) : SocialListViewModel(socialRepo, appView, socialUiCl) {

    val bottomSheetState = MutableStateFlow<LoadingResult>(IdleState)

    /**
     * Held so that a new search can cancel the previous one before it writes its result.
     */
    private var searchJob: Job? = null

    // The suggested players, in the list's player order, each a card with its add-friend button
    val browseRow = SortedSocialFlowWrapper(socialRepo.suggestions()).map { players ->
        BrowseRow(
            FriendSection.SuggestedFriend,
            "Suggested Friends",
            players.map(::PlayerFooterItem).toPersistentList(),
        )
    }

    // Searches go to this view model; every other event goes on to getEventHandler()
    val eventSink: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(uiEvent: UiEvent) {
            // Only SearchEvent is consumed here; every other event reaches the base handler
            // unchanged.
            if (uiEvent is SearchEvent) search(uiEvent.query) else getEventHandler().onUiEvent(uiEvent)
        }
    }

    /**
     * A new search replaces the one under way.
     */
    fun search(handle: String) {
        // Cancelling first stops a slower earlier search from overwriting this search's result.
        searchJob?.cancel()
        bottomSheetState.value = LoadingState
        searchJob = viewModelScope.launch {
            // The handle is trimmed, so " abc " and "abc" run the same search.
            val result = socialRepo.getPlayerByHandle(handle.trim())
            val player = result.data
            if (player != null) {
                bottomSheetState.value = SuccessState(player)
                playerState.value = SuccessState(player)
            } else {
                // A missing player with no error still counts as a failure, using the
                // PLAYER_NOT_FOUND code.
                bottomSheetState.value = LoadingFailure(result.error ?: com.netflix.games.Error(SocialRepo.PLAYER_NOT_FOUND))
            }
        }
    }

    override suspend fun fetchData(): Boolean = socialRepo.fetchSuggestions().error == null
}
