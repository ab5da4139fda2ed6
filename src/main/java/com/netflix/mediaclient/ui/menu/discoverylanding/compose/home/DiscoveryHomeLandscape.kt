/*
 * Builds the landscape discovery screen: a transparent scaffold with a toolbar, a content area,
 * and a bottom menu that the toolbar's navigate action opens. Inputs arrive as StateFlow and
 * LiveData. The top-level composable collects the view state and passes its current value down,
 * and it holds the only local UI state, a remembered flag for the bottom menu. The content
 * composable collects internet state and the current game itself. It then picks one of three
 * layouts in order: offline notice, load error with no data, or a two-pane split with the current
 * game on the left half and the DEPP page on the right half. The two previews differ only in
 * internet state.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.OfflineNoticeLandscape
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.config.SampleConfigFactory.createSampleConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.scaffold.AppScaffold
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors.resolveColor
import app.ui.theme2.TokenColors.resolveComposeColor
import unnamed.ContinuePlayingExpanded

/**
 * Title given to the current game in both previews.
 */
private val defaultGameTitle = decode("")

/**
 * Each test tag below is applied through withTestTag, so tests can find each region separately:
 * the outer box, toolbar, bottom menu, content pane, current-game pane, DEPP page, and the two
 * notices.
 */
private val landscapeTestTag = decode("")

private val toolbarTestTag = decode("")
private val bottomMenuTestTag = decode("")

private val contentPaneTestTag = decode("")
private val contentTestTag = decode("")
private val contentModifierTag = decode("")
private val offlineNoticeTestTag = decode("")
private val errorNoticeTestTag = decode("")

/**
 * DEPP Page Compose implementation for Landscape
 */
@Composable
fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    titleFlow: StateFlow<String?>,
    @StringRes playButtonTextRes: Int,
    isPlayable: Boolean,
    profileFlow: StateFlow<UserProfile>,
    achievementCount: LiveData<AchievementCount?>,
    aboutGame: LiveData<MenuAboutGame?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Collecting with the lifecycle stops collection while the lifecycle is below its active
    // state. Reading state.value inside the scaffold's content lambda means a new view state
    // recomposes the content.
    val state = viewState.collectAsStateWithLifecycle()
    // A pinned behavior keeps the bar in place rather than collapsing it. The same instance goes
    // to the toolbar and, through nestedScroll, to the scaffold, so scrolls from the content reach
    // the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // A plain remember does not survive recreation of the composition, so the menu comes back
    // closed after, for example, a configuration change.
    var showBottomMenu by remember { mutableStateOf(false) }

    // The outer box carries the caller's modifier and fills the available space, so the caller's
    // background (black in the previews) sits behind the transparent scaffold.
    Box(
        modifier = modifier
            .fillMaxSize()
            .withTestTag(landscapeTestTag)
    ) {
        // The scaffold's inner padding is discarded by the underscore parameter, so the content is
        // not pushed below the top bar. The landscape content offsets itself instead, with a 56dp
        // top padding on the game pane and a 76dp content padding on the DEPP page.
        AppScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                DiscoveryToolbarLandscape(
                    profileFlow = profileFlow,
                    titleFlow = titleFlow,
                    scrollBehavior = scrollBehavior,
                    onNavigate = {
                        showBottomMenu = true
                    },
                    modifier = Modifier.withTestTag(toolbarTestTag),
                )
            },
            containerColor = Color.Transparent,
        ) { _ ->
            DiscoveryHomeContentLandscape(
                internetState = internetState,
                state = state.value,
                currentGame = currentGame,
                achievementCount = achievementCount,
                playButtonTextRes = playButtonTextRes,
                isPlayable = isPlayable,
                handler = handler,
                modifier = Modifier.withTestTag(contentPaneTestTag)
            )

            // The toolbar's navigate action sets the flag and dismissal clears it. Because the
            // menu is composed after the content inside the same lambda, it draws above it.
            if (showBottomMenu) {
                BottomMenu(
                    profileFlow = profileFlow,
                    handler = handler,
                    aboutGameFlow = aboutGame,
                    onDismissRequest = { showBottomMenu = false },
                    modifier = Modifier.withTestTag(bottomMenuTestTag),
                )
            }
        }
    }
}

/**
 * Preview with internet OFFLINE, so the content takes its first branch: the current-game pane plus
 * the offline notice, whatever the view state holds.
 */
@Composable
@Preview(
    name = "Phone - Landscape",
    device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420",
)
fun DiscoveryHomeLandscapeOfflinePreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        DiscoveryHomeLandscape(
            internetState = MutableStateFlow(InternetState.OFFLINE),
            viewState = MutableStateFlow(DiscoveryViewState()),
            currentGame = MutableStateFlow(CurrentGame(defaultGameTitle)),
            titleFlow = MutableStateFlow(null),
            playButtonTextRes = R.string.g2g_discovery_play_game_button,
            isPlayable = true,
            profileFlow = MutableStateFlow(
                UserProfileImpl(
                    createSampleConfig()
                )
            ),
            aboutGame = androidx.lifecycle.liveData { emit(fakeMenuABoutGame) },
            achievementCount = androidx.lifecycle.liveData { emit(AchievementCount(1, 10)) },
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

@Composable
@Preview(
    name = "Phone - Landscape",
    device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420",
)
/**
 * Same inputs as the offline preview except ONLINE internet, so the offline branch is skipped.
 * Which of the remaining branches shows depends on what DiscoveryViewState() holds by default.
 */
fun DiscoveryHomeLandscapePreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        DiscoveryHomeLandscape(
            internetState = MutableStateFlow(InternetState.ONLINE),
            viewState = MutableStateFlow(DiscoveryViewState()),
            currentGame = MutableStateFlow(CurrentGame(defaultGameTitle)),
            titleFlow = MutableStateFlow(null),
            playButtonTextRes = R.string.g2g_discovery_play_game_button,
            isPlayable = true,
            profileFlow = MutableStateFlow(
                UserProfileImpl(
                    createSampleConfig()
                )
            ),
            aboutGame = androidx.lifecycle.liveData { emit(fakeMenuABoutGame) },
            achievementCount = androidx.lifecycle.liveData { emit(AchievementCount(1, 10)) },
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}


/**
 *
 * Contains the content of the DEPP page for landscape
 *
 * Behavior:
 * User sees the current game pane next to the DEPP content if the internet is available
 * if user is offline he will see the current game pane and an offline notice
 *
 */
@Composable
fun BoxScope.DiscoveryHomeContentLandscape(
    internetState: StateFlow<InternetState>,
    state: DiscoveryViewState,
    currentGame: StateFlow<CurrentGame>,
    achievementCount: LiveData<AchievementCount?>,
    @StringRes playButtonTextRes: Int,
    isPlayable: Boolean,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Internet state is collected here, not in the caller, so a change of connectivity recomposes
    // only this content.
    val state1 = internetState.collectAsStateWithLifecycle()
    // The current game is read in all three branches, so its title and buttons stay live in every
    // layout.
    val currentData = currentGame.collectAsStateWithLifecycle()

    // Branch order matters. Offline is checked first, so being offline with an ERROR loading state
    // and no data still shows the offline notice. The error branch needs both ERROR and null data,
    // so an error that arrives after data was loaded falls through to the normal split layout with
    // the existing data.
    when {
        // Shows the Offline notice in the content
        state1.value == InternetState.OFFLINE -> {
            // The current-game slot takes half of its container's width through
            // fillMaxWidth(0.5f), while the caller's modifier also styles the notice slot.
            EmptyDeppContentScaffold(
                modifier = modifier,
                currentGame = {
                    ContinuePlayingExpanded(
                        title = currentData.value.title,
                        playButtonTextRes = playButtonTextRes,
                        isPlayable = isPlayable,
                        buttons = currentData.value.buttons,
                        achievementsInfo = achievementCount,
                        handler = handler,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .withTestTag(contentTestTag),
                    )
                }
            ) {
                // Offline notice for the content side, tagged so tests can tell it apart from the
                // error notice.
                OfflineNoticeLandscape(
                    modifier
                        .withTestTag(offlineNoticeTestTag)
                )
            }
        }

        // Displays the error notice
        state.pageLoadingState == LoadingState.ERROR && state.data == null -> {
            // Identical to the offline branch except for the notice, so the current game stays
            // playable from this screen even when the page failed to load.
            EmptyDeppContentScaffold(
                modifier = modifier,
                currentGame = {
                    ContinuePlayingExpanded(
                        title = currentData.value.title,
                        playButtonTextRes = playButtonTextRes,
                        isPlayable = isPlayable,
                        buttons = currentData.value.buttons,
                        achievementsInfo = achievementCount,
                        handler = handler,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .withTestTag(contentTestTag),
                    )
                }
            ) {
                // Error notice, shown only while there is no page data to render.
                ErrorNoticeLandscape(
                    modifier
                        .withTestTag(errorNoticeTestTag)
                )
            }
        }

        // Displays the Landscape content with "Continue playing" pane and the DEPP content
        else -> {
            // BoxWithConstraints exposes maxWidth and maxHeight so each pane can be sized to
            // exactly half. matchParentSize is available only because this function extends
            // BoxScope, which ties it to being called inside a Box such as the scaffold content.
            BoxWithConstraints(
                modifier = modifier
                    .fillMaxSize()
                    .padding()
                    .matchParentSize()
            ) {
                // Width is applied before padding, so the 56dp top padding falls inside the
                // half-width slot. For example, with maxWidth 891dp the pane is 445.5dp wide and
                // vertically centered at the start edge.
                ContinuePlayingExpanded(
                    title = currentData.value.title,
                    playButtonTextRes = playButtonTextRes,
                    isPlayable = isPlayable,
                    buttons = currentData.value.buttons,
                    achievementsInfo = achievementCount,
                    handler = handler,
                    modifier = Modifier
                        .width(maxWidth * 0.5f)
                        .padding(top = 56.dp)
                        .align(Alignment.CenterStart)
                        .withTestTag(contentTestTag),
                )

                // Width is set before the 16dp start padding, so the gap comes out of the right
                // half rather than widening it. With maxWidth 891dp, the page occupies 445.5dp and
                // lays out in 429.5dp. It takes the full height, and its list starts 76dp down.
                DiscoveryDeppPage(
                    state = state,
                    handler = handler,
                    modifier = Modifier
                        .width(maxWidth * 0.5f)
                        .height(maxHeight)
                        .align(Alignment.CenterEnd)
                        .padding(start = 16.dp)
                        .withTestTag(contentModifierTag),
                    contentPadding = PaddingValues(top = 76.dp),
                    backgroundColors = run {
                        // The resolver is read from the composition local, which is allowed
                        // because this run block executes during composition. The gradient runs
                        // from the start token to the overlay token at alpha 0.4, 0.6 and 0.7. The
                        // last two stops resolve the overlay through the explicit resolver, not
                        // resolveComposeColor.
                        val resolver = ThemeCompositionLocal.current
                        val colorGradientRes = Token.Color.GradientOverlay
                        listOf(
                            resolveComposeColor(Token.Color.GradientStart),
                            resolveComposeColor(colorGradientRes)
                                .copy(alpha = 0.4f),
                            resolveColor(res = colorGradientRes, from = resolver)
                                .copy(alpha = 0.6f),
                            resolveColor(res = colorGradientRes, from = resolver)
                                .copy(alpha = 0.7f),
                        )
                    }
                )
            }
        }
    }
}
