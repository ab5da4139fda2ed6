/*
 * Builds a screen header from a transparent top app bar, an optional title and a row of pager tabs
 * bound to the caller's PagerState. The back button only forwards a NavigationBack event to the
 * shared UiEventHandler, and which tab is selected is kept entirely in the PagerState passed in.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import typography.TextStyles
import app.text.RenderThemedText
import app.ui.tabs.PagerTabs
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

class PagerTopBarScreen(
    private val title: String?,
    private val pagerState: PagerState,
    private val tabs: List<String>,
    private val eventHandler: UiEventHandler
) {

    @Composable
    fun Content() {
        // The three children are emitted one after another with no container of their own, so how
        // they stack depends on the layout that calls Content.
        TopAppBar(
            title = ToolbarComposables.actionsLambda,
            navigationIcon = { NavigationBackButton(eventHandler).Content() },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
        )

        // A null title emits nothing, leaving the tabs directly under the bar.
        title?.also {
            RenderThemedText(text = it, style = TextStyles.title)
        }

        PagerTabs(
            pagerState = pagerState,
            tabs = tabs,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp, horizontal = 12.dp)
        )
    }

    private class NavigationBackButton(private val uiEventHandler: UiEventHandler) {
        private val onNavigationBack = { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) }

        @Composable
        fun Content() {
            IconButton(onClick = onNavigationBack, content = ToolbarComposables.backToGameLambda)
        }
    }
}
