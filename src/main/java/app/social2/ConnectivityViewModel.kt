/*
 * Backs the blocked players screen on SocialListViewModel. blockedPlayersRow maps the repository's
 * blocked players flow, sorted by SortedSocialFlowWrapper, to one static row of header items. The
 * getters below expose the base view model's state under this screen's names. fetchData hands the
 * refresh to ConnectivityCheckCoroutine.
 */
package app.social2

import app.social2.ui.SocialCl
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.map
import model.PlayerHeaderItem
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection

/**
 * The blocked players screen: the blocked players from the cache; a refresh fetches them again.
 */
class ConnectivityViewModel(
    socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialCl,
) : SocialListViewModel(socialRepo, appView, socialUiCl) {
    val repo: SocialRepo = socialRepo

    val blockedPlayersRow = SortedSocialFlowWrapper(socialRepo.blockedPlayers()).map { players ->
        BrowseRow(
            FriendSection.BlockedPlayer,
            "Blocked Players",
            players.map(::PlayerHeaderItem).toPersistentList(),
            isStatic = true,
        )
    }

    // The blocked players screen's names for the list view model's members
    val eventDispatcher: UiEventHandler get() = getEventHandler()
    /**
     * Each alias is a getter, so every read returns the base member itself rather than a value
     * captured at construction.
     */
    val clEventHandler get() = eventHandler
    val showHeader get() = refreshing
    val showBlockingHint get() = loading
    val isLoading get() = initialState
    val isSearchEnabled get() = enabledState
    val errorDialogState get() = errorState
    val socialPlayerBottomSheet get() = playerState
    val blockPlayerConfirmationBottomSheet get() = primaryPlayerView
    val reportPlayerConfirmationBottomSheet get() = secondaryPlayerView
    val playersActionLoadingStates get() = pendingOperations

    /**
     * ConnectivityCheckCoroutine is given this view model, and its run result becomes the
     * refresh's success flag.
     */
    override suspend fun fetchData(): Boolean = ConnectivityCheckCoroutine(this).run()
}
