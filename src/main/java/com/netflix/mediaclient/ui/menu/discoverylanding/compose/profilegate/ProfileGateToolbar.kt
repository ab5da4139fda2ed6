/*
 * Renders a top app bar that shows the expanded profile content while the bar is open and a
 * confirm-and-play control once it is mostly collapsed, both fed by the same profile flow and
 * event handler. The scroll behavior's collapsed fraction decides which of the two is visible, and
 * the two fade against each other when that decision flips. The expanded content reports its
 * measured height back into local state, which sets the bar's height. A preview pairs the bar with
 * a sample profile and an exit-until-collapsed scroll behavior.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.withTestTag
import app.config.SampleConfigFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Profile Gate toolbar that shows the expanded profile gate while expanded and the
 * confirm-profile action while collapsed.
 * @param flow The current user profile flow to load
 * @param eventHandler Handler for the discovery menu events
 * @param modifier A modifier to be applied to the toolbar
 * @param toolbarScrollBehavior The scroll behavior of the toolbar
 */
@Composable
internal fun ProfileGateToolbar(
    flow: StateFlow<UserProfile>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    toolbarScrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    // Counts as collapsed once more than 80% of the collapse is done.
    val isCollapsed by remember {
        // Wrapping the comparison in derivedStateOf means readers recompose only when the boolean
        // flips, not on every small change of the fraction while scrolling.
        derivedStateOf { toolbarScrollBehavior.state.collapsedFraction > .8 }
    }
    // Density is captured here so the layout callback below can convert measured pixels to dp.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Starts at 60% of the screen height until the expanded content has been measured.
    var toolbarHeight by remember {
        // As a worked example, a 800 dp tall screen gives a starting height of 480 dp.
        mutableStateOf((configuration.screenHeightDp * .6).dp)
    }

    // The black background is chained after whatever modifier the caller supplied.
    val fake = modifier
        .background(Color.Black)
    // The scrolled container color is a translucent black with tonal elevation applied, so the
    // collapsed bar differs slightly from the solid black expanded one.
    val fake1 = TopAppBarDefaults.largeTopAppBarColors(
        containerColor = Color.Black,
        scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(
            backgroundColor = Color(0xDD000000),
            elevation = TopAppBarSmallTokens.onScrollContainerElevation
        ),
        actionIconContentColor = Color.Black,
    )
    // Following the named title, the empty lambda and fake are passed by position into the second
    // and third parameters.
    CustomLargeTopAppBar(
        title = {
            AnimatedVisibility(
                visible = !isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        // Only the duration is set, so the fade-out runs over 150 ms, while the
                        // fade-in keeps its default spec.
                        durationMillis = 150
                    }
                ),
            ) {
                // onGloballyPositioned sits before the padding, so the measured size includes the
                // 32 dp top and bottom padding. The container height is then added on top, and
                // writing that sum into toolbarHeight makes the bar recompose at the new height.
                ProfileGateExpanded(
                    flow = flow,
                    handler = eventHandler,
                    modifier = withTestTag(Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            toolbarHeight = with(density) { coordinates.size.height.toDp() } + TopAppBarSmallTokens.containerHeight
                        }
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                        qCD("")
                    )
                )
            }
        },
        { },
        fake,
        subtitle = { },
        content = {
            AnimatedVisibility(
                visible = isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        // Because the two visibility flags are opposites, this 150 ms fade-out
                        // overlaps the other block's fade-in, giving a brief crossfade.
                        durationMillis = 150
                    }
                ),
            ) {
                // The Box fills the space the bar provides for its content, and the confirm
                // control is laid out inside it.
                Box(modifier = Modifier.fillMaxSize()) {
                    // This reads the same flow and handler as the expanded content, so both views
                    // act on the same profile.
                    ConfirmProfileAndPlay(
                        flow = flow,
                        handler = eventHandler,
                        modifier = withTestTag(Modifier, qCD(""))
                    )
                }
            }
        },
        colors = fake1,
        scrollBehavior = toolbarScrollBehavior,
        toolbarHeight = toolbarHeight
    )
}

/**
 * The preview needs no live services, using sample data and a fake event handler instead.
 */
@Preview
@Composable
fun ProfileGateToolbarPreview() {
    val state = rememberTopAppBarState()

    // Because canScroll always returns true, the bar collapses in response to any nested scroll
    // until it is fully collapsed.
    @OptIn(ExperimentalMaterial3Api::class)
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            canScroll = { true },
            state = state
        )

    // The flow is created once holding a single sample profile and never emits again in the
    // preview.
    val flow = MutableStateFlow(UserProfileImpl(SampleConfigFactory.createSampleConfig()))

    // The white backdrop makes the black toolbar's bounds visible in the preview.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
    ) {
        // The caller's transparent background comes first in the chain, and the toolbar then
        // appends its black background after it.
        ProfileGateToolbar(
            flow = flow,
            eventHandler = FakeDiscoveryMenuFragmentEventHandler,
            toolbarScrollBehavior = scrollBehavior,
            modifier = Modifier
                .background(Color.Transparent)
        )
    }
}
