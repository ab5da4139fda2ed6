/*
 * Renders a social list screen that can be refreshed by pulling down, and shows an error dialog
 * over it when asked. Refreshing only sends BaseUiEvent.Refresh through uiEventHandler; the
 * spinner keeps following isRefreshing, which the caller supplies. The entry point creates the
 * pull-refresh state, the list state, a flag for whether the list has scrolled, and a mutable app
 * bar height. It passes all of them, together with the caller's data, to BrowseScreenContent,
 * which draws the content. ShowListHeaderContent places a header at the top centre, below the
 * given app bar height.
 */
package app.browse.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.social2.ErrorDialogState
import app.social.db.ConnectionState
import app.social.db.PlayerKey
import app.ui.friendstatus.errorDialog
import loading.LoadingResult
import model.FriendListItem
import app.social.model.SocialPlayer
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf

/**
 * Hosts the pull-to-refresh social list and, while showError.show, an error dialog on top of
 * it. All user actions go out through uiEventHandler rather than changing state here.
 */
@Composable
fun showSocialListScreen(
    screenTitle: String,
    isRefreshing: Boolean,
    isLoading: Boolean,
    suppressOfflineHint: Boolean,
    showError: ErrorDialogState,
    isOffline: Boolean,
    socialPlayerList: List<BrowseRow>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    socialPlayerBottomSheet: LoadingResult,
    blockPlayerConfirmationBottomSheet: Pair<AppView, LoadingResult>,
    reportPlayerConfirmationBottomSheet: Pair<AppView, LoadingResult>,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    showLoadingPlaceholder: Boolean = false,
    showFullScreenPlaceholder: Boolean = false,
    placeholder: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    fullScreenContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
) {
    // This scope is cancelled when the screen leaves composition, so any work BrowseScreenContent
    // starts with it stops too.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The indicator shows only while isRefreshing is true, so it stays until the caller flips that
    // flag after handling Refresh.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = { uiEventHandler.onUiEvent(BaseUiEvent.Refresh) },
        )
    // Starts at 0.dp. The MutableState itself is passed on, not its value, so BrowseScreenContent
    // can both read and write the height, and the value survives recomposition.
    val appBarHeight = remember { mutableStateOf(0.dp) }
    val listState = rememberLazyListState()
    // The remember has no keys, which is correct because listState is also remembered and never
    // replaced.
    val isScrolledPast =
        remember {
            // derivedStateOf makes readers recompose only when the Boolean changes, not on every
            // scrolled pixel. The offset is in pixels. Index 0 with offset 15 gives false, offset
            // 25 gives true, and index 1 with offset 0 gives true.
            derivedStateOf {
                listState.firstVisibleItemIndex > defaultIndex ||
                    listState.firstVisibleItemScrollOffset > 20
            }
        }

    // pullRefresh sits on the outer box, so the gesture covers the whole content.
    // BoxWithConstraints supplies the scope that the placeholder lambdas need.
    BoxWithConstraints(modifier = modifier.pullRefresh(state = pullRefreshState)) {
        // Parameters are renamed on the way in: socialPlayerBottomSheet becomes heroSection, the
        // block and report confirmations become leadingSection and trailingSection, and showTitle
        // becomes isCompact. Content() runs with BrowseScreenContent as its receiver.
        with(BrowseScreenContent(
            isOffline = isOffline,
            isLoading = isLoading,
            items = socialPlayerList,
            showLoadingPlaceholder = showLoadingPlaceholder,
            placeholder = placeholder,
            fullScreenContent = fullScreenContent,
            showFullScreenPlaceholder = showFullScreenPlaceholder,
            sectionMap = playersActionLoadingStates,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            appView = appView,
            listState = listState,
            density = density,
            isRefreshing = isRefreshing,
            pullRefreshState = pullRefreshState,
            suppressOfflineHint = suppressOfflineHint,
            heroSection = socialPlayerBottomSheet,
            coroutineScope = coroutineScope,
            leadingSection = blockPlayerConfirmationBottomSheet,
            trailingSection = reportPlayerConfirmationBottomSheet,
            appBarHeight = appBarHeight,
            isScrolled = isScrolledPast,
            title = screenTitle,
            isCompact = showTitle,
        )) { Content() }
    }

    // Drawn after the box so the dialog stacks above the list. Dismissing passes showError.onRetry
    // back so the handler can clear that exact error.
    if (showError.show) {
        // The dialog gets the same modifier as the list box, plus a test tag.
        errorDialog(
            onOkClicked = { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.onRetry)) },
            modifier = modifier.withTestTag("test_tag_social_list_error_dialog"),
            errorCode = showError.errorCode,
        )
    }
}

/**
 * Because this is 0, leaving the first item counts as scrolled past, even with a zero offset.
 */
const val defaultIndex = 0

@Composable
fun BoxWithConstraintsScope.ShowListHeaderContent(
    listHeaderContent: @Composable BoxWithConstraintsScope.() -> Unit,
    expandedMode: Boolean,
    appBarHeight: Dp,
) {
    // align needs the Box receiver. In expanded mode the width is capped at
    // width_narrowed_content. Otherwise the header may span the full width.
    val modifier =
        Modifier.align(Alignment.TopCenter).let {
            if (expandedMode) {
                it.widthIn(max = width_narrowed_content)
            } else {
                it
            }
        }

    // Top padding is applied before the 12.dp horizontal padding, which keeps the header below the
    // app bar. While the height is still 0.dp, the header sits at the very top.
    // this@ShowListHeaderContent calls the lambda with the outer BoxWithConstraintsScope, so it
    // sees the outer constraints rather than those of the inner Box.
    Box(
        modifier = modifier.padding(top = appBarHeight).padding(horizontal = 12.dp),
    ) { this@ShowListHeaderContent.listHeaderContent() }
}

// Sample row holding a single connected friend with no details.
private val socialRows =
    listOf(
        BrowseRow(
            FriendSection.MyFriend,
            "Friends",
            persistentListOf(
                FriendListItem(
                    SocialPlayer(
                        emptyList(),
                        ConnectionState.CONNECTED
                    )
                )
            ),
            spanCount = 4,
        ),
    )
