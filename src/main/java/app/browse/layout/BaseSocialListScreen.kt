package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.social.db.PlayerKey
import app.social2.ErrorDialogState
import app.ui.friendstatus.errorDialog
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableMap
import loading.LoadingResult
import ui.socialplayers.BrowseRow

/**
 * The social list screen the friends and add-friends screens share: the view model's flows in,
 * BrowseScreenContent under pull to refresh, and the error dialog on top. The top-end content is
 * the list header; the bottom-end content fills the screen when every row is empty.
 */
@Composable
fun BaseSocialListScreen(
    title: String,
    isRefreshing: Boolean,
    isConnected: Boolean,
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
) {
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = { eventSink.onUiEvent(BaseUiEvent.Refresh) },
        )
    val appBarHeight = remember { mutableStateOf(0.dp) }
    val listState = rememberLazyListState()
    val isScrolled = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > defaultIndex || listState.firstVisibleItemScrollOffset > 20
        }
    }

    BoxWithConstraints(modifier = modifier.pullRefresh(state = pullRefreshState)) {
        val content = BrowseScreenContent(
            isOffline = !enabledState,
            isLoading = initialState,
            items = socialPlayers,
            showLoadingPlaceholder = true,
            placeholder = topEndCornerContent,
            fullScreenContent = bottomEndCornerContent,
            showFullScreenPlaceholder = true,
            sectionMap = pendingSocialOperations,
            uiEventHandler = eventSink,
            clEventHandler = eventHandler,
            appView = appView,
            listState = listState,
            density = density,
            isRefreshing = isRefreshing,
            pullRefreshState = pullRefreshState,
            suppressOfflineHint = isConnected,
            heroSection = playerState,
            coroutineScope = coroutineScope,
            leadingSection = Pair(primaryPlayerView.first ?: AppView.UNKNOWN, primaryPlayerView.second),
            trailingSection = Pair(secondaryPlayerView.first ?: AppView.UNKNOWN, secondaryPlayerView.second),
            appBarHeight = appBarHeight,
            isScrolled = isScrolled,
            title = title,
            isCompact = true,
        )
        with(content) { Content() }
    }

    if (errorState.show) {
        errorDialog(
            onOkClicked = { eventSink.onUiEvent(BaseUiEvent.CloseErrorDialog(errorState.onRetry)) },
            modifier = modifier.withTestTag("test_tag_social_list_error_dialog"),
            errorCode = errorState.errorCode,
        )
    }
}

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
