/*
 * Lays out the discovery landing screen in landscape, with a profile gate and a discovery page
 * side by side. The view-state flow is collected with lifecycle awareness. Its loading state and
 * data choose between two layouts: an error scaffold that keeps the profile gate and adds a
 * landscape error notice, or a two-column row with the gate on the left and the page on the right.
 * The profile flow and event handler pass unchanged to the child composables, and fixed test tags
 * mark each main node.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticeLandscape
import com.netflix.mediaclient.util.withTestTag
import app.config.SampleConfigFactory
import app.ui.theme2.ThemeCompositionLocal.LocalTheme
import app.ui.theme2.TokenColors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Preview-only entry point that renders the screen with a default view state, a profile built from
 * a sample config and the fake handler. The green background goes on the composable's own modifier
 * inside a blue full-size box, so the area the screen occupies stands out against the box.
 */
@Composable
@Preview (name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
fun DiscoveryProfileGateLandscapePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Blue)
    ) {
        DiscoveryProfileGateLandscape(
            flow = MutableStateFlow(DiscoveryViewState()),
            profileFlow = MutableStateFlow(UserProfileImpl(SampleConfigFactory.createSampleConfig())),
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(color = Color.Green),
        )
    }
}

/**
 * Displays Disco DEPP page and profile gate side-by-side on landscape layout
 */
@Composable
fun DiscoveryProfileGateLandscape(
    flow: StateFlow<DiscoveryViewState>,
    profileFlow: StateFlow<UserProfile>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Collected as State, so each new emission recomposes this function, and collection follows
    // the host lifecycle rather than running while it is stopped.
    val discoViewState = flow.collectAsStateWithLifecycle()
    // Both conditions are required. An ERROR state that still carries earlier data falls to the
    // row branch and keeps showing that data, as with a failed refresh over an already loaded
    // page.
    if (discoViewState.value.pageLoadingState == LoadingState.ERROR && discoViewState.value.data == null) {
        // Show the error Notice if there is no existing content
        EmptyDeppContentScaffold(
            modifier = modifier,
            content = {
                ProfileGateExpanded(
                    flow = profileFlow,
                    handler = handler,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .withTestTag(paddingTag)
                )
            },
            noticeContent = {
                ErrorNoticeLandscape(
                    modifier = modifier.withTestTag(errorTag)
                )
            }
        )
    } else {
        // Both columns take weight 1f, so each gets half the row's width. On the preview's
        // 891dp-wide landscape device, that is about 445.5dp per column.
        Row(
            modifier = modifier
                .fillMaxSize()
                .withTestTag(rowTag),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Left column hosts profile gate control
            Column(
                modifier = Modifier.fillMaxSize().weight(1f),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                // Receives the profile flow itself rather than a collected value.
                ProfileGateExpanded(
                    flow = profileFlow,
                    handler = handler,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .withTestTag(gateModifierTag)
                )
            }

            // Right column hosts the Disco page
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                // Gets the view-state value read in this composition. The two background colors
                // resolve the same page-background token, once through the Compose resolver and
                // once against the current LocalTheme.
                DiscoveryDeppPage(
                    state = discoViewState.value,
                    handler = handler,
                    modifier = Modifier.fillMaxSize().withTestTag(
                        deppPageTag
                    ),
                    backgroundColors = listOf(
                        TokenColors.resolveComposeColor(token = Token.Color.PageBackground),
                        TokenColors.resolveColor(
                            token = Token.Color.PageBackground,
                            theme = LocalTheme.current
                        )
                    )
                )
            }
        }
    }
}

/**
 * These test tags are applied through withTestTag to the page, the row's gate, the row, the
 * error-branch gate and the error notice. Each is computed once when the file loads and shared by
 * every composition.
 */
private val deppPageTag = decodeString("")
private val gateModifierTag = decodeString("")
private val rowTag = decodeString("")
private val paddingTag = decodeString("")
private val errorTag = decodeString("")
