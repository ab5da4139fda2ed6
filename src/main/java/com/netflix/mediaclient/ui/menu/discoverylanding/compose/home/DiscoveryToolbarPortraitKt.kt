/*
 * Renders a portrait discovery-menu toolbar as a large collapsible top app bar. It collects the
 * current game, box art and profile flows, and switches content according to how far the shared
 * scroll behavior has collapsed the bar. While expanded, the title slot shows the expanded
 * continue-playing content and the actions slot shows the box art. Past the collapse threshold
 * both fade out and a collapsed play control fades in. The expanded height starts at half the
 * screen height, then follows the measured height of the expanded content. A preview feeds the
 * composable fixed sample flows and a fake event handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.config.SampleConfigFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors.resolveColor
import app.ui.theme2.TokenColors.resolveComposeColor
import unnamed.ContinuePlayingExpanded

/**
 * The caller owns topAppBarScrollBehavior and must attach its nested scroll connection to the
 * scrolling content, because collapsedFraction is read from its state here and passed on to the
 * bar.
 */
@Composable
fun DiscoveryToolbarPortrait(
    profileStateFlow: StateFlow<UserProfile?>,
    currentGameStateFlow: StateFlow<CurrentGame>,
    gameBoxArtStateFlow: StateFlow<String?>,
    playRes: Int,
    playGameButtonRes: Int,
    topAppBarScrollBehavior: TopAppBarScrollBehavior,
    showAchievementsSelect: Boolean,
    achievementCountLiveData: LiveData<AchievementCount>,
    onClick: () -> Unit,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the readers of currentGame.
    val currentGame by currentGameStateFlow.collectAsStateWithLifecycle()
    val gameBoxArt by gameBoxArtStateFlow.collectAsStateWithLifecycle()
    // The app bar counts as collapsed once it is more than 90% collapsed.
    val isCollapsed by remember { derivedStateOf { topAppBarScrollBehavior.state.collapsedFraction > 0.9 } }
    // The configuration is read once for the initial height only; the remembered state below is
    // not keyed on it, so a later configuration change in the same composition keeps the old
    // value.
    val deviceConfig = LocalConfiguration.current
    val density = LocalDensity.current
    // Starts at half the screen height, for example 800 dp of screen height gives 400 dp, so the
    // bar has a height before the expanded content is measured.
    val customTopAppBarHeight = remember {
        mutableStateOf((0.5 * deviceConfig.screenHeightDp).toFloat().dp)
    }

    CustomLargeTopAppBar(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        title = {
            AnimatedVisibility(
                visible = !isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })
            ) {
                // After each layout pass, the measured pixel height is converted to dp and the
                // small bar's container height is added, for example 300 px at density 2.5 gives
                // 120 dp. Writing that state changes expandedHeight and recomposes the bar; the
                // loop settles once the measured size stops changing.
                ContinuePlayingExpanded(
                    currentGame.title,
                    menuButtons = currentGame.buttons,
                    playGameRes = playRes,
                    showAchievementsSelect = showAchievementsSelect,
                    achievementCountLiveData = achievementCountLiveData,
                    eventHandler = handler,
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            customTopAppBarHeight.value = TopAppBarSmallTokens.ContainerHeight +
                                with(density) { coordinates.size.height.toDp() }
                        }
                        .withTestTag(expandedTestTag)
                )
            }
        },
        expandedHeight = customTopAppBarHeight.value,
        colors = TopAppBarDefaults.largeTopAppBarColors(
            scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(
                Token.Color.BackgroundSurface.resolveComposeColor(),
                TopAppBarSmallTokens.OnScrollContainerElevation
            ),
            actionIconContentColor = ThemeCompositionLocal.current.resolveColor(Token.Color.BackgroundSurface)
        ),
        scrollBehavior = topAppBarScrollBehavior,
        smallTitle = { /* No title for toolbar */ },
        navigationIcon = {
            ProfileIcon(
                flow = profileStateFlow,
                onClick = { onClick() },
                modifier = Modifier.withTestTag(profileIconTestTag)
            )
        },
        actions = {
            AnimatedVisibility(visible = !isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })) {
                // The Box fills the action slot so the box art can be pinned to its start edge
                // rather than packed with other actions.
                Box(Modifier.fillMaxSize()) {
                    // ContentScale.Fit keeps the artwork's aspect ratio inside the 70 by 30 dp
                    // box, so wide or tall logos are letterboxed rather than cropped.
                    AsyncImage(gameBoxArt, contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterStart)
                            .size(70.dp, 30.dp)
                            .withTestTag(logoTestTag),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            AnimatedVisibility(
                visible = isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })
            ) {
                // The visibility conditions are exact opposites, so at the threshold one group
                // fades in while the other fades out over 150 ms, and both can be on screen
                // briefly.
                Box(Modifier.fillMaxSize()) {
                    ContinuePlayingCollapsed(titleResId = playGameButtonRes,
                        handler = handler,
                        modifier = Modifier.withTestTag(collapsedTestTag))
                }
            }
        }
    )
}

/**
 * Preview only: all inputs are fixed sample values, so the bar starts expanded unless the preview
 * is scrolled.
 */
@Composable
@Preview
fun DiscoveryToolbarPortraitPreview() {
    Box(Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black)) {
            // The sample profile is built from a sample config so ProfileIcon has a non-null
            // profile to draw.
            val sampleProfile = MutableStateFlow(
                UserProfileImpl(SampleConfigFactory.createSampleConfig())
            )
            // Only the title is supplied; every other CurrentGame field uses its constructor
            // defaults.
            val sampleGame = MutableStateFlow(CurrentGame(previewGameTitle))
            // The type is inferred as MutableStateFlow<Nothing?>, which is accepted as
            // StateFlow<String?> because StateFlow is covariant, so the preview shows no box art.
            val sampleBoxArt = MutableStateFlow(null)
            // canScroll is remembered as constant true, so the scroll behavior always responds to
            // scrolling in the preview.
            DiscoveryToolbarPortrait(
                profileStateFlow = sampleProfile,
                currentGameStateFlow = sampleGame,
                gameBoxArtStateFlow = sampleBoxArt,
                playRes = R.string.g2g_discovery_play_game_button,
                playGameButtonRes = R.string.g2g_discovery_play,
                topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                    rememberTopAppBarState(),
                    canScroll = remember { true }
                ),
                showAchievementsSelect = false,
                achievementCountLiveData = liveData { emit(AchievementCount(2, 10)) },
                onClick = { },
                handler = FakeDiscoveryMenuFragmentEventHandler,
                modifier = Modifier.background(androidx.compose.ui.graphics.Color.Transparent)
            )
    }
}

/**
 * Passed to withTestTag on the profile icon so UI tests can find it.
 */
private val profileIconTestTag = decodeString("")
/**
 * Test tag for the expanded continue-playing content, which exists only while the bar is not
 * collapsed.
 */
private val expandedTestTag = decodeString("")
/**
 * Test tag for the box art image in the expanded actions.
 */
private val logoTestTag = decodeString("")
/**
 * Test tag for the collapsed play control, which exists only while the bar is collapsed.
 */
private val collapsedTestTag = decodeString("")
/**
 * Title given to the sample CurrentGame in the preview.
 */
private val previewGameTitle = decodeString("")
