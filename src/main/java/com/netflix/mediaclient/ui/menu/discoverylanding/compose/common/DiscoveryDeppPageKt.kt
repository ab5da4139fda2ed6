/*
 * Shows a discovery page that is either a centered loading indicator or the server-driven page
 * content drawn over a vertical gradient. DiscoveryDeppPage picks the branch from the view state,
 * then hands the page data to PageDataRenderer together with a RendererContext that holds two
 * callbacks. Click events go through onClickEvent, and display events (impressions, scroll-to-end)
 * are mapped inline. Both paths end as DiscoveryMenuFragmentEventHandler events, so the handler
 * decides what to fetch or open.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.util.withTestTag
import app.ui.button.ButtonComposables.LoadingIndicator
import app.pages.PageDataRenderer
import pinot.render.ListSectionRenderer
import pinot.render.RendererLookupImpl
import app.ui.theme2.ThemeCompositionLocal.LocalTheme as LocalHawkinsTheme
import app.ui.theme2.TokenColors.resolveComposeColor as colorOf
import app.ui.theme2.TokenColors.tokenColor as themeColorOf

/**
 * Test tag attached to the loading indicator so UI tests can find it.
 */
private val loadingIndicatorTestTag = BottomSheetBehaviorProperties.qvJ("")
/**
 * Test tag attached to the rendered page list so UI tests can find it.
 */
private val pageTestTag = BottomSheetBehaviorProperties.qvJ("")

@Composable
public fun DiscoveryDeppPage(
    state: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(top = 0.dp),
    backgroundColors: List<Color> = listOf(
        colorOf(Token.Color.PageGradient),
        themeColorOf(LocalHawkinsTheme.current, Token.Color.PageGradient)
    ),
) {
    // The spinner replaces the page only on a first load. If data already exists while loading,
    // for example LOADING with data non-null, the else branch keeps showing the old page.
    if (state.pageLoadingState == LoadingState.LOADING && state.data == null) {
        Box(
            modifier = modifier
        ) {
            Box(
                modifier = Modifier.padding(contentPadding).fillMaxSize()
            ) {
                LoadingIndicator(
                    Modifier.align(Alignment.Center).withTestTag(loadingIndicatorTestTag)
                )
            }
        }
    } else {
        Box(
            modifier = modifier
        ) {
            // Box stacks its children in order, so this gradient is drawn first and sits behind
            // the rendered page. It uses the same contentPadding that the renderer receives.
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .background(brush = Brush.verticalGradient(backgroundColors))
            )
            val context = LocalContext.current
            val data = state.data
            // When data is null and the state is not loading, only the gradient background is
            // shown.
            if (data != null) {
                PageDataRenderer().renderPagedList(
                    ListSectionRenderer(RendererLookupImpl()),
                    RendererContext(
                        false,
                        { event -> onClickEvent(handler, context, event) },
                        { event ->
                            // Impressions are reported; reaching the end of a list requests more content
                            when (event.type as UiEvent.DisplayType) {
                                // The cast above requires every event delivered to this callback
                                // to carry a DisplayType. Impressions are forwarded only for
                                // entity elements; other elements are dropped.
                                UiEvent.DisplayType.Impression -> {
                                    val element = event.element
                                    if (element is ServerElementEntityData) {
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.EntityImpression(element)
                                        )
                                    }
                                }
                                UiEvent.DisplayType.ScrollToEnd -> {
                                    val element = event.element
                                    // Scroll-to-end on a single section asks for more games in
                                    // that section.
                                    if (element is ServerElementSectionData) {
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection(element)
                                        )
                                    } else if (element is ServerElementPageData.PageData) {
                                        // Scroll-to-end on the whole page asks for more sections.
                                        // Elements of any other type produce no event.
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection(element)
                                        )
                                    }
                                }
                            }
                        }
                    ),
                    data,
                    contentPadding,
                    Modifier.withTestTag(pageTestTag)
                )
            }
        }
    }
}

//Defines a function for onClick
public fun onClickEvent(x0: DiscoveryMenuFragmentEventHandler, x1: Context, x2: UiEvent) {
    // The cast requires the event's type to be an ActionType.
    when (x2.type as UiEvent.ActionType) {
        UiEvent.ActionType.Click -> {
            val element = x2.element
            // Only clicks on entity elements are forwarded; clicks on any other element, and Play
            // actions, do nothing.
            if (element is ServerElementEntityData) {
                x0.handleEvent(
                    DiscoveryMenuFragmentEventHandler.Event.EntityClicked(
                        element,
                        x1
                    )
                )
            }
        }
        UiEvent.ActionType.Play -> Unit
    }
}
