/*
 * Builds the portrait discovery home screen: DiscoveryHomePortrait collects the connectivity and
 * view-state flows with lifecycle awareness, ties a collapsing top bar to content scrolling
 * through nested scroll, and passes the collected values to updateDiscoveryHomeContent. That
 * function picks one of three bodies in a fixed order: an offline notice, an error notice when
 * loading failed with no data, or the discovery page. One remembered boolean is shared by the
 * toolbar and BottomMenu: the toolbar's callback sets it to show the menu, and the menu's callback
 * clears it. Two previews render the screen online and offline with fixed flows and fake handlers.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token.Color as TokenColor
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.getFakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.OfflineNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.withTag
import com.netflix.nfgsdk.R
import app.config.SampleConfigFactory.createSampleConfig as previewProfileData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.scaffold.AppScaffold as Scaffold
import app.ui.theme2.ThemeCompositionLocal.LocalTheme
import app.ui.theme2.TokenColors.tokenColor as resolveTokenColor
import app.ui.theme2.TokenColors.tokenColor

/**
 * Test tags attached through withTag to the root, toolbar, content, bottom menu and each body
 * variant; each is produced by decode when the file loads, and previewGameTitle is used only by
 * the previews.
 */
private val homeRootTag = decode("")
private val toolbarTag = decode("")
private val contentTag = decode("")
private val bottomMenuTag = decode("")
private val offlineNoticeTag = decode("")
private val errorNoticeTag = decode("")
private val deppPageTag = decode("")
private val previewGameTitle = decode("")

/**
 * nonA11yText and a11yText are string resource ids, and, like configState, hasLifecycle and
 * achievementCount, they are only forwarded to the toolbar. The default gradient reads
 * LocalTheme.current, so it is evaluated inside the composition under whatever theme that local
 * holds there.
 */
@Composable
public fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGameState: StateFlow<CurrentGame>,
    configState: StateFlow<String?>,
    nonA11yText: Int,
    a11yText: Int,
    hasLifecycle: Boolean,
    achievementCount: LiveData<AchievementCount>,
    userProfileFlow: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame?>,
    modifier: Modifier = Modifier,
    gradient: List<Color> = listOf(
        tokenColor(TokenColor.Gradient),
        resolveTokenColor(LocalTheme.current, TokenColor.Gradient)
    )
) {
    // Only OFFLINE counts as offline; any other InternetState value leads to the error-or-page
    // branches. Collection pauses while the lifecycle is below STARTED, and the last value stays
    // in place.
    val isOffline = internetState.collectAsStateWithLifecycle().value == InternetState.OFFLINE
    val viewModelState = viewState.collectAsStateWithLifecycle()

    // The content's scroll deltas reach this behaviour through nestedScrollConnection on the
    // Scaffold below, and the toolbar receives the same instance, so both sides see one collapse
    // state.
    val flingBehavior: TopAppBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            state = rememberTopAppBarState(),
            isScrollLocked = remember(viewModelState.value.data) {
                // Scrolling is locked while there is nothing to scroll: null data or an empty
                // elements list gives true. The value is keyed on data, so it is recomputed only
                // when a different data object arrives, e.g. null gives locked, then a list of
                // three elements gives unlocked.
                viewModelState.value.data?.elements.isNullOrEmpty()
            }
        )
    // Whether BottomMenu is shown: it starts false, the toolbar's callback sets it to true and the
    // menu's own callback sets it back to false.
    var shouldShowNinthRowPlaceholder = remember { mutableStateOf(false) }
    Box(modifier = modifier.withTag(homeRootTag)) {
        // The Scaffold and its container are transparent, so the background passed in through
        // modifier (black in the previews) and the page gradient show through.
        Scaffold(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(color = Color.Transparent)
                .nestedScroll(flingBehavior.nestedScrollConnection),
            topBar = {
                DiscoveryToolbarPortrait(
                    userProfileFlow,
                    currentGameState,
                    configState,
                    nonA11yText,
                    a11yText,
                    flingBehavior,
                    hasLifecycle,
                    achievementCount,
                    { shouldShowNinthRowPlaceholder.value = true },
                    eventHandler,
                    Modifier.withTag(toolbarTag)
                )
            },
            containerColor = Color.Transparent
        ) { contentPadding ->
            updateDiscoveryHomeContent(
                isOffline = isOffline,
                viewModelState = viewModelState.value,
                contentPadding = contentPadding,
                eventHandler = eventHandler,
                gradient = gradient,
                modifier = Modifier.withTag(contentTag)
            )
            // The flag is read inside the content lambda, so opening or closing the menu
            // recomposes this lambda; BottomMenu is composed after the page content.
            if (shouldShowNinthRowPlaceholder.value) {
                BottomMenu(
                    userProfileFlow,
                    eventHandler,
                    aboutGame,
                    { shouldShowNinthRowPlaceholder.value = false },
                    Modifier.withTag(bottomMenuTag)
                )
            }
        }
    }
}

@Composable
public fun BoxScope.updateDiscoveryHomeContent(
    isOffline: Boolean,
    viewModelState: DiscoveryViewState,
    contentPadding: PaddingValues,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    gradient: List<Color>,
    modifier: Modifier = Modifier
) {
    // Branches are checked in order, so offline wins even when an error is also present; an ERROR
    // state that still holds data falls through to the page and keeps showing that data instead of
    // the error notice.
    when {
        isOffline -> {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                OfflineNoticePortrait(modifier = modifier.withTag(offlineNoticeTag))
            }
        }

        viewModelState.pageLoadingState == LoadingState.ERROR && viewModelState.data == null -> {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                ErrorNoticePortrait(
                    modifier = modifier.withTag(errorNoticeTag)
                )
            }
        }

        else -> {
            // Example: with 100.dp of top padding from the Scaffold, the outer padding becomes
            // 30.dp and the grid adds its 70.dp, 100.dp in total; with 50.dp, coerceAtLeast turns
            // −20.dp into 0.dp while the grid still adds 70.dp, so the page starts 20.dp lower
            // than the Scaffold asked for.
            val gridTopPadding = 70.dp
            // The grid applies its own top inset, so only the part of the top padding beyond it is kept here.
            DiscoveryDeppPage(
                state = viewModelState,
                handler = eventHandler,
                modifier = modifier
                    .padding(
                        start = 0.dp,
                        top = (contentPadding.calculateTopPadding() - gridTopPadding).coerceAtLeast(0.dp),
                        end = 0.dp,
                        bottom = contentPadding.calculateBottomPadding()
                    )
                    .matchParentSize()
                    .withTag(deppPageTag),
                contentPadding = PaddingValues(top = gridTopPadding),
                backgroundColors = gradient
            )
        }
    }
}

/**
 * Online preview with a default DiscoveryViewState and the default gradient, so the body comes
 * from the error-or-page branches and the top bar's scroll lock depends on that default's data.
 */
@Composable
@Preview
internal fun DiscoveryHomePortraitPreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(color = Color.White)
    ) {
        DiscoveryHomePortrait(
            internetState = MutableStateFlow(InternetState.ONLINE),
            viewState = MutableStateFlow(DiscoveryViewState()),
            currentGameState = MutableStateFlow(CurrentGame(previewGameTitle)),
            configState = MutableStateFlow(null),
            eventHandler = FakeDiscoveryMenuFragmentEventHandler,
            aboutGame = liveData {
                // The liveData builder runs only while aboutGame has an active observer, so this
                // single emission happens once something observes it.
                emit(getFakeMenuABoutGame())
            },
            hasLifecycle = true,
            userProfileFlow = MutableStateFlow(UserProfileImpl(previewProfileData())),
            nonA11yText = R.string.g2g_discovery_play_game_button,
            a11yText = R.string.g2g_discovery_play,
            achievementCount = liveData { emit(AchievementCount(2, 10)) },
            modifier = Modifier.background(
                color = Color.Black
            )
        )
    }
}

/**
 * Same inputs as the online preview except InternetState.OFFLINE, which sends
 * updateDiscoveryHomeContent into its first branch whatever the view state holds.
 */
@Composable
@Preview
internal fun DiscoveryHomePortraitOfflinePreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(color = Color.White)
    ) {
        DiscoveryHomePortrait(
            internetState = MutableStateFlow(InternetState.OFFLINE),
            viewState = MutableStateFlow(DiscoveryViewState()),
            currentGameState = MutableStateFlow(CurrentGame(previewGameTitle)),
            configState = MutableStateFlow(null),
            eventHandler = FakeDiscoveryMenuFragmentEventHandler,
            aboutGame = liveData {
                emit(getFakeMenuABoutGame())
            },
            hasLifecycle = true,
            userProfileFlow = MutableStateFlow(UserProfileImpl(previewProfileData())),
            nonA11yText = R.string.g2g_discovery_play_game_button,
            a11yText = R.string.g2g_discovery_play,
            achievementCount = liveData { emit(AchievementCount(2, 10)) },
            modifier = Modifier.background(
                color = Color.Black
            )
        )
    }
}
