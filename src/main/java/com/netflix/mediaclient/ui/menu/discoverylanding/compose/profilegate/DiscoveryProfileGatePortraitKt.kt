/*
 * Lays out the portrait profile-gate screen as a transparent scaffold with a collapsing profile
 * toolbar on top, a body that shows either an error notice or the discovery page, and an optional
 * bottom menu. View state is collected from the StateFlow and passed down to the body. The toolbar
 * and bottom menu receive the profile flow directly and share one event handler with the body. The
 * scaffold's nested-scroll connection ties page scrolling to collapsing the top bar. Test tags
 * come from file-level lateinit strings that must be assigned before any composable here reads
 * them.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.config.SampleConfigFactory.createSampleConfig
import app.ui.scaffold.AppScaffold

// Decodes the test tags once, when this file's class is loaded.
private val strings: Unit = initStrings()
/**
 * Assigned only in initStrings; reading any of these tags before that throws
 * UninitializedPropertyAccessException.
 */
private lateinit var rootTag: String
private lateinit var pageTag: String
private lateinit var errorNoticeTag: String
private lateinit var toolbarTag: String
private lateinit var contentTag: String
private lateinit var bottomMenuTag: String

@Composable
fun DiscoveryProfileGatePortrait(
    flow: StateFlow<DiscoveryViewState>,
    profileFlow: StateFlow<UserProfile>,
    liveData: LiveData<MenuAboutGame>,
    discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Collection is lifecycle-aware, so updates pause while the owner is below STARTED and the
    // last collected state stays in use.
    val viewState by flow.collectAsStateWithLifecycle()
    // Both flags are remembered from the first composition. If the first view state has null data
    // or an empty element list, the bar starts collapsed, and data arriving later does not change
    // that starting value.
    val exitUntilCollapsedScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState(),
        canScroll = remember { true },
        isCollapsed = remember { viewState.data?.elements.isNullOrEmpty() }
    )
    // remember keeps this flag across recompositions. Setting it to false from the dismiss
    // callback removes BottomMenu from composition on the next pass.
    var showBottomMenu by remember { mutableStateOf(false) }
    Box(modifier = withTestTag(modifier, rootTag)) {
        AppScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(exitUntilCollapsedScrollBehavior.nestedScrollConnection),
            topBar = {
                ProfileGateToolbar(
                    profileFlow,
                    discoveryMenuFragmentEventHandler,
                    exitUntilCollapsedScrollBehavior,
                    withTestTag(Modifier, toolbarTag)
                )
            },
            containerColor = Color.Transparent
        ) { paddingValues ->
            DiscoveryContent(
                viewState,
                paddingValues,
                discoveryMenuFragmentEventHandler,
                withTestTag(Modifier, contentTag)
            )
            // Placed after DiscoveryContent in the same content slot, so the menu draws on top of
            // the page.
            if (showBottomMenu) {
                BottomMenu(
                    profileFlow, discoveryMenuFragmentEventHandler,
                    liveData,
                    {
                        showBottomMenu = false
                    },
                    withTestTag(
                        Modifier,
                        bottomMenuTag
                    )
                )
            }
        }
    }
}

/**
 * Sets all six tags in one pass. It is reached through the file-level strings initializer, so it
 * runs once when the file's class loads.
 */
private fun initStrings() {
    rootTag = decodeString("")
    pageTag = decodeString("")
    errorNoticeTag = decodeString("")
    toolbarTag = decodeString("")
    contentTag = decodeString("")
    bottomMenuTag = decodeString("")
}

@Preview
@Composable
fun DiscoveryProfileGatePortraitPreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        val flow = MutableStateFlow(DiscoveryViewState())
        val handler = FakeDiscoveryMenuFragmentEventHandler
        // The liveData builder emits the fake game once, when the LiveData gains an active
        // observer.
        val menuAboutGame = liveData<MenuAboutGame> {
            emit(fakeMenuABoutGame)
        }
        DiscoveryProfileGatePortrait(
            flow,
            MutableStateFlow(
                UserProfileImpl(createSampleConfig())
            ),
            menuAboutGame,
            handler,
            Modifier.background(Color.Black)
        )
    }
}

/**
 * Must be called from a BoxScope, because the page branch sizes itself with matchParentSize
 * against the enclosing Box.
 */
@Composable
fun BoxScope.DiscoveryContent(
    discoveryViewState: DiscoveryViewState,
    paddingValues: PaddingValues,
    discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The notice appears only when loading failed and no data exists. If an earlier load left data
    // behind, an ERROR state still shows the page with that data.
    if (discoveryViewState.pageLoadingState == LoadingState.ERROR && discoveryViewState.data == null) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // The notice reuses the caller's modifier, so the caller's tag and styling apply to
            // both the column and the notice, with the error tag added on top.
            ErrorNoticePortrait(withTestTag(modifier, errorNoticeTag))
        }
    } else {
        // The page draws its own 70dp top inset, so only the part of the bar's padding beyond it is applied here.
        val topPadding = (paddingValues.calculateTopPadding() - 70.dp).coerceAtLeast(0.dp)
        // With 120dp of bar padding, the page gets 50dp of extra top padding. With 40dp of bar
        // padding, the difference is coerced to 0 and only the page's own 70dp inset remains.
        // matchParentSize fills the Box without affecting how the Box measures itself.
        DiscoveryDeppPage(
            discoveryViewState, discoveryMenuFragmentEventHandler,
            withTestTag(
                Modifier.padding(
                    start = 0.dp,
                    top = topPadding,
                    end = 0.dp,
                    bottom = paddingValues.calculateBottomPadding()
                ).matchParentSize(),
                pageTag
            ),
            PaddingValues(top = 70.dp)
        )
    }
}
