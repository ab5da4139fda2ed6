/*
 * Hosts a transparent top app bar whose title row shows the screen title and a logo, with a back
 * button that sends NavigationBack to the UiEventHandler. A layout modifier measures the bar and
 * hands its pixel height to an optional callback, so the caller can size other content around it.
 * The nested helper classes are built anew each time their slot composes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import typography.TextStyles
import app.text.RenderThemedText
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

class TopAppBarHost(
    private val onHeightChanged: ((Int) -> Unit)?,
    private val title: String?,
    private val eventHandler: UiEventHandler
) {
    @Composable
    fun Content() {
        TopAppBar(
            title = {
                TitleContent(title).Content()
            },
            navigationIcon = { NavigationBackButton(eventHandler).Content() },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            // Reports the measured bar height to the caller, if a listener is set
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Runs on every measure pass, not only when the height changes, so the callback
                // may receive the same value many times and must tolerate repeats.
                onHeightChanged?.invoke(placeable.height)
                // Keeps the measured size and places the bar at the origin, so the modifier
                // observes the layout without altering it.
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
        )
    }

    private class NavigationBackButton(private val uiEventHandler: UiEventHandler) {
        private val onNavigationBack = { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) }

        @Composable
        fun Content() {
            IconButton(onClick = onNavigationBack, content = ToolbarComposables.textLambda)
        }
    }

    private class TitleContent(private val title: String?) {
        @Composable
        fun Content() {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title becomes an empty string. This text and the weighted spacer after
                // the logo each take weight 1, so they split evenly the width left over after the
                // logo and the fixed spacer: with 200 px left, each gets 100 px.
                RenderThemedText(
                    text = title.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = TextStyles.appBarTitle,
                )
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_logo_netflix_games),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(31.dp)
                )
                Spacer(modifier = Modifier.weight(1f))
                // Reserves a trailing gap of 40 dp, widened to the minimum touch-target size when
                // that is enforced, and keeps it out of the weighted split.
                Spacer(modifier = Modifier.minimumInteractiveComponentSize().width(40.dp))
            }
        }
    }
}
