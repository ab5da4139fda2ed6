/*
 * Renders the Browse screen inside a BoxWithConstraintsScope by picking one main body (full-screen
 * offline hint, loading screen, full-screen content for all-empty rows, or the social players
 * list) and then drawing the top app bar, refresh indicator, offline hint and three sheets after
 * it, so they sit above the body. All inputs arrive through the constructor as already computed
 * state. The only value the class writes is appBarHeight: the app bar reports its measured height,
 * which is stored there and read back as topBarSize by the header placeholder and the list.
 */
package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import loading.LoadingResult
import app.social.db.PlayerKey
import app.ui.topbar.AnimatedSurface
import app.ui.topbar.TitledTopAppBar
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.player.SocialPlayerLoadingSheet.SocialPlayerLoadingSheet
import social.player.showPairSheet
import social.player.showSocialPlayerLoadingSheet
import ui.socialplayers.BrowseRow
import socialplayers.SocialPlayersListContent
import kotlin.Pair

/**
 * Composable responsible for rendering the Browse screen content based on current state.
 */
internal class BrowseScreenContent(
    private val isOffline: Boolean,
    private val isLoading: Boolean,
    private val items: List<BrowseRow>?,
    private val showLoadingPlaceholder: Boolean,
    private val placeholder: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    private val fullScreenContent: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    private val showFullScreenPlaceholder: Boolean,
    private val sectionMap: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView,
    private val listState: LazyListState,
    private val density: Density,
    private val isRefreshing: Boolean,
    private val pullRefreshState: PullRefreshState,
    private val suppressOfflineHint: Boolean,
    private val heroSection: LoadingResult,
    private val coroutineScope: CoroutineScope,
    private val leadingSection: Pair<AppView, LoadingResult>,
    private val trailingSection: Pair<AppView, LoadingResult>,
    private val appBarHeight: MutableState<Dp>,
    private val isScrolled: State<Boolean>,
    private val title: String,
    private val isCompact: Boolean
) {
    /**
     * Branch order matters: offline wins over loading, and loading or a null or empty list wins
     * over the empty-rows and list cases, so only one main body is ever composed.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Computed once per composition and reused: the width result caps the list width and sets
        // the header's tablet flag, while the height result feeds the offline hint's isNarrow.
        val isWidthOverThreshold = overWidthThreshold()
        val isHeightOverThreshold = overHeightThreshold()

        // Show loading screen, offline hint, or content
        if (isOffline) {
            // Even loaded items stay hidden while offline; the animated hint further down is
            // turned off in this case, so only one offline message shows.
            OfflineHintFullScreen(modifier = Modifier.align(Alignment.Center))
        } else if (isLoading || items.isNullOrEmpty()) {
            // Also reached when not loading but items is null or empty, e.g. a finished load with
            // zero rows still shows LoadingScreen; the placeholder is composed after it so it
            // draws on top.
            LoadingScreen()
            if (showLoadingPlaceholder) {
                placeholder?.let {
                    // Reading appBarHeight.value here means a newly measured bar height recomposes
                    // this branch and moves the header.
                    listHeaderContent(it, isTablet = isWidthOverThreshold, topBarSize = appBarHeight.value)
                }
            }
        } else if (fullScreenContent != null && items.all { it.entries.isEmpty() }) {
            // Full-screen content when every row is empty, with the optional placeholder above
            if (showFullScreenPlaceholder) {
                // This branch needs every row's entries to be empty, e.g. two rows with no entries
                // land here, while a single row with one entry falls through to the list; a null
                // fullScreenContent also falls through.
                placeholder?.let {
                    listHeaderContent(it, isTablet = isWidthOverThreshold, topBarSize = appBarHeight.value)
                }
            }
            // Invoked with the same box scope, so the supplied content can align itself within the
            // screen.
            fullScreenContent.invoke(this)
        } else {
            // Wide screens cap the list at width_narrowed_content and centre it at the top; narrow
            // screens keep the full width.
            val modifier = Modifier
                .let { if (isWidthOverThreshold) it.widthIn(max = width_narrowed_content) else it }
                .align(Alignment.TopCenter)

            // Receives the measured app bar height and the status bar top inset in addition to the
            // rows and handlers.
            SocialPlayersListContent(
                items = items,
                sectionMap = sectionMap,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                browseView = appView,
                modifier = modifier,
                listState = listState,
                topBarSize = appBarHeight.value,
                statusBarsSize = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            ) {
                // Here the placeholder is passed as the list's trailing content without checking
                // either placeholder flag; when it is null nothing extra is drawn.
                placeholder?.invoke(this)
            }

        }

        // Top app bar overlay
        AnimatedSurface(
            isScrolled = isScrolled.value,
            onHeightChanged = remember(density) {
                { height: Int -> updateAppBarHeight(density, appBarHeight, height) }
            }
        ) {
            // The height callback above is remembered per density, so the same lambda is kept
            // across recompositions and only replaced when density changes; each reported pixel
            // height goes through updateAppBarHeight.
            TitledTopAppBar(
                title = title,
                uiEventHandler = uiEventHandler,
                isCompact = isCompact,
            )
        }

        // Pull-to-refresh indicator
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding(),
        )

        // Offline hint, hidden when suppressed or when the full-screen offline hint is shown
        AnimatedOfflineHint(
            visible = !suppressOfflineHint && !isOffline,
            isNarrow = isHeightOverThreshold,
        )

        // Sheet for the hero section
        showSocialPlayerLoadingSheet(
            socialPlayerLoadingResult = heroSection,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            parentView = appView,
            playersActionLoadingStates = sectionMap,
            coroutineScope = coroutineScope,
        )

        // Sheet for the leading section
        SocialPlayerLoadingSheet(
            socialPlayerLoadingResultPair = leadingSection,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            playersActionLoadingStates = sectionMap,
            coroutineScope = coroutineScope,
        )

        // Sheet for the trailing section
        showPairSheet(
            socialPlayerLoadingResultPair = trailingSection,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            playersActionLoadingStates = sectionMap,
            coroutineScope = coroutineScope,
        )
    }

    /**
     * Converts the pixel height to Dp with the given density, e.g. 168 px at density 3.0 becomes
     * 56.dp, and stores it in the shared state that the body branches read.
     */
    private fun updateAppBarHeight(density: Density, appBarHeight: MutableState<Dp>, height: Int) {
        val newHeight = with(density) { height.toDp() }
        appBarHeight.value = newHeight
    }

}
