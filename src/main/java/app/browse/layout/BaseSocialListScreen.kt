package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.social.db.PlayerKey
import app.social2.ErrorDialogState
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import loading.LoadingResult
import ui.socialplayers.BrowseRow

/**
 * The social list screen the friends and add-friends screens share: showSocialListScreen fed from
 * the base view model's flows. enabledState is the network state: offline before the first fetch
 * fills the screen, later it only shows the hint. The first fetch (initialState, then loading)
 * shows the loading screen. The top-end content is the list header; the bottom-end content fills
 * the screen when every row is empty.
 */
@Composable
fun BaseSocialListScreen(
    title: String,
    isRefreshing: Boolean,
    isLoading: Boolean,
    enabledState: Boolean,
    errorState: ErrorDialogState,
    initialState: Boolean,
    socialPlayers: List<BrowseRow>,
    eventSink: UiEventHandler,
    eventHandler: ClEventHandler,
    appView: AppView,
    playerState: LoadingResult,
    primaryPlayerView: Pair<AppView?, LoadingResult>,
    secondaryPlayerView: Pair<AppView?, LoadingResult>,
    pendingSocialOperations: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    modifier: Modifier = Modifier,
    addBorderToListItem: Boolean = false,
    topEndCornerContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    bottomEndCornerContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
) = showSocialListScreen(
    screenTitle = title,
    isRefreshing = isRefreshing,
    isLoading = initialState || isLoading,
    suppressOfflineHint = enabledState,
    showError = errorState,
    isOffline = !enabledState && initialState,
    socialPlayerList = socialPlayers,
    uiEventHandler = eventSink,
    clEventHandler = eventHandler,
    appView = appView,
    socialPlayerBottomSheet = playerState,
    blockPlayerConfirmationBottomSheet = primaryPlayerView.withView(),
    reportPlayerConfirmationBottomSheet = secondaryPlayerView.withView(),
    playersActionLoadingStates = pendingSocialOperations,
    modifier = modifier,
    showLoadingPlaceholder = true,
    showFullScreenPlaceholder = true,
    placeholder = topEndCornerContent,
    fullScreenContent = bottomEndCornerContent,
)

/**
 * The blocked players screen's shape of the same list, under the names of its view model's flows
 * (showSearchBar is the refreshing flag, showBlockingHint the first fetch, isSearchEnabled the
 * network state, isLoading the initial state): the hint heads the list, the empty-state text fills
 * the screen when no player is blocked. The list holds the blocked players' row alone, so the two
 * row flags change nothing here.
 */
@Composable
fun BaseSocialListScreen(
    title: String,
    isLoading: Boolean,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    showSearchBar: Boolean,
    showError: ErrorDialogState,
    showBlockingHint: Boolean,
    isSearchEnabled: Boolean,
    socialPlayerList: List<BrowseRow>,
    socialPlayerBottomSheet: LoadingResult,
    blockPlayerConfirmationBottomSheet: Pair<AppView?, LoadingResult>,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    reportPlayerConfirmationBottomSheet: Pair<AppView?, LoadingResult>,
    modifier: Modifier = Modifier,
    showRecommendedPlayersHeader: Boolean = false,
    showBlockedPlayersRow: Boolean = true,
    blockingHint: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    emptyStateText: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
) = BaseSocialListScreen(
    title = title,
    isRefreshing = showSearchBar,
    isLoading = showBlockingHint,
    enabledState = isSearchEnabled,
    errorState = showError,
    initialState = isLoading,
    socialPlayers = socialPlayerList,
    eventSink = uiEventHandler,
    eventHandler = clEventHandler,
    appView = appView,
    playerState = socialPlayerBottomSheet,
    primaryPlayerView = blockPlayerConfirmationBottomSheet,
    secondaryPlayerView = reportPlayerConfirmationBottomSheet,
    pendingSocialOperations = playersActionLoadingStates,
    modifier = modifier,
    topEndCornerContent = blockingHint,
    bottomEndCornerContent = emptyStateText,
)

/**
 * A sheet slot of the view model for the sheets, which need a parent view: none is UNKNOWN.
 */
internal fun Pair<AppView?, LoadingResult>.withView(): Pair<AppView, LoadingResult> = (first ?: AppView.UNKNOWN) to second

/**
 * The list header under the browse screen's names: capped and centred on wide screens, below the
 * app bar.
 */
@Composable
fun BoxWithConstraintsScope.listHeaderContent(
    content: @Composable BoxWithConstraintsScope.() -> Unit,
    isTablet: Boolean,
    topBarSize: androidx.compose.ui.unit.Dp,
) = ShowListHeaderContent(content, expandedMode = isTablet, appBarHeight = topBarSize)
