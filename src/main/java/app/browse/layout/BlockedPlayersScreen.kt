/*
 * Connects `ConnectivityViewModel` to the shared social-list layout for the blocked-players page.
 * `BlockedPlayersScreen` collects each view-model flow as lifecycle-aware Compose state. It turns
 * the nullable blocked row into a list and passes everything to `BlockedPlayersContent`.
 * `BlockedPlayersContent` is stateless: it fixes the title, flags and text slots, then delegates
 * to `BaseSocialListScreen`. The sample lists at the top feed the previews.
 */
package app.browse.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import model.PlayerHeaderItem
import app.social.model.SocialPlayer
import app.social.db.ConnectionState
import app.social.db.PlayerKey
import loading.IdleState
import loading.LoadingResult
import app.social2.ConnectivityViewModel
import app.social2.ErrorDialogState
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow

/**
 * One `MyFriend` row holding a single `PlayerHeaderItem`, whose `SocialPlayer` has an empty list
 * and `CONNECTED` state; `previewPopulated` renders it.
 */
val samplePlayers = persistentListOf(
    BrowseRow(
        FriendSection.MyFriend,
        players = persistentListOf(
            PlayerHeaderItem(
                positionCount = SocialPlayer(emptyList(), ConnectionState.CONNECTED)
            )
        ),
    )
)

/**
 * A row with no players, used by `previewEmpty`.
 */
val emptySamplePlayers = persistentListOf(
    BrowseRow(
        FriendSection.MyFriend,
        players = persistentListOf(),
    )
)

@Composable
fun BlockedPlayersScreen(viewModel: ConnectivityViewModel, modifier: Modifier = Modifier) {
    val dispatchEvent = viewModel.eventDispatcher
    // The value is read once per composition here, not collected as a flow like the values below,
    // so this line alone does not trigger recomposition when it changes.
    val clEventHandler = viewModel.clEventHandler.value
    val cl = viewModel.appView

    // `asStateFlow` exposes a read-only view. `collectAsStateWithLifecycle` collects only while
    // the lifecycle is active, and each delegated value recomposes this function when it changes.
    // `showHeaderAndSearchBar` is later routed to `showSearchBar`.
    val showHeaderAndSearchBar by viewModel.showHeader.asStateFlow().collectAsStateWithLifecycle()
    val showBlockingHint by viewModel.showBlockingHint.asStateFlow().collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.asStateFlow().collectAsStateWithLifecycle()
    val isSearchEnabled by viewModel.isSearchEnabled.asStateFlow().collectAsStateWithLifecycle()
    val showError by viewModel.errorDialogState.asStateFlow().collectAsStateWithLifecycle()
    // This source is collected without `asStateFlow`, so it needs an explicit initial value, and
    // the row stays null until the first emission.
    val blockedPlayersRow by viewModel.blockedPlayersRow.collectAsStateWithLifecycle(initialValue = null)
    val socialPlayerBottomSheet by viewModel.socialPlayerBottomSheet.asStateFlow().collectAsStateWithLifecycle()
    val blockPlayerConfirmationBottomSheet by viewModel.blockPlayerConfirmationBottomSheet.asStateFlow()
        .collectAsStateWithLifecycle()
    val reportPlayerConfirmationBottomSheet by viewModel.reportPlayerConfirmationBottomSheet.asStateFlow()
        .collectAsStateWithLifecycle()
    val playersActionLoadingStates by viewModel.playersActionLoadingStates.asStateFlow().collectAsStateWithLifecycle()
    // Null becomes an empty list and a row becomes a one-element list. For example, before the
    // first emission the list passed on has size 0; afterwards it has size 1.
    val socialPlayers: PersistentList<BrowseRow> =
        blockedPlayersRow?.let { persistentListOf(it) } ?: persistentListOf()

    // The test tag is added on top of the caller's modifier, so the caller's own modifiers still
    // apply.
    BlockedPlayersContent(
        modifier = modifier.withTestTag("test_tag_blocked_players_screen"),
        isLoading = isLoading,
        showHeader = showHeaderAndSearchBar,
        showBlockingHint = showBlockingHint,
        isSearchEnabled = isSearchEnabled,
        showError = showError,
        socialPlayerList = socialPlayers,
        uiEventHandler = dispatchEvent,
        clEventHandler = clEventHandler,
        appView = cl,
        socialPlayerBottomSheet = socialPlayerBottomSheet,
        blockPlayerConfirmationBottomSheet = blockPlayerConfirmationBottomSheet,
        reportPlayerConfirmationBottomSheet = reportPlayerConfirmationBottomSheet,
        playersActionLoadingStates = playersActionLoadingStates,
    )
}

/**
 * Stateless version of the screen, so previews can drive it with fixed values. The nested map is
 * keyed first by a string and then by `PlayerKey`, giving one `LoadingResult` per player for each
 * key. Each confirmation sheet arrives as an `AppView?` paired with its loading state; the
 * previews pass `AppView.UNKNOWN` to `IdleState`.
 */
@Composable
fun BlockedPlayersContent(
    isLoading: Boolean,
    showHeader: Boolean,
    showBlockingHint: Boolean,
    isSearchEnabled: Boolean,
    showError: ErrorDialogState,
    socialPlayerList: PersistentList<BrowseRow>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    socialPlayerBottomSheet: LoadingResult,
    blockPlayerConfirmationBottomSheet: Pair<AppView?, LoadingResult>,
    reportPlayerConfirmationBottomSheet: Pair<AppView?, LoadingResult>,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    modifier: Modifier = Modifier,
) {
    // `showHeader` feeds `showSearchBar`. Recommended-player headers are always off and the
    // blocked-players row is always on. The hint and empty-state slots come from
    // `BlockedPlayersComposables`.
    BaseSocialListScreen(
        title = "Blocked Players",
        isLoading = isLoading,
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        appView = appView,
        showSearchBar = showHeader,
        showError = showError,
        showBlockingHint = showBlockingHint,
        isSearchEnabled = isSearchEnabled,
        socialPlayerList = socialPlayerList,
        socialPlayerBottomSheet = socialPlayerBottomSheet,
        blockPlayerConfirmationBottomSheet = blockPlayerConfirmationBottomSheet,
        playersActionLoadingStates = playersActionLoadingStates,
        reportPlayerConfirmationBottomSheet = reportPlayerConfirmationBottomSheet,
        modifier = modifier,
        showRecommendedPlayersHeader = false,
        showBlockedPlayersRow = true,
        blockingHint = BlockedPlayersComposables.blockingHint,
        emptyStateText = BlockedPlayersComposables.emptyStateText,
    )
}
