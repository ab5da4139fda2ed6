/*
 * Builds Material 3 top app bars that float over content on a transparent surface, with a black
 * scrim fading in behind them. TitledTopAppBarWithNav and PagerTopAppBar both pass their bar
 * content to the private TitledTopAppBarWithNavImpl. That function animates the scrim alpha from
 * showTopBar and wraps the bar, together with the optional height callback, in OffsetLayout.
 * AnimatedSurface follows the same steps but is driven by isScrolled.
 */
package app.ui.topbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/**
 * The opt-in is required because the Material 3 TopAppBar is experimental. The bar's transparent
 * container lets a scrim drawn behind it show through.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledTopAppBar(
    title: String?,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false
) {
    TopAppBar(
        modifier = modifier,
        title = { LabelText(text = title).Content() },
        navigationIcon = { NavigationBackButton(handler = uiEventHandler).Content() },
        actions = { with(BackToGameRow(showBackToGame = isCompact, eventHandler = uiEventHandler)) { Content() } },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

@Composable
fun AnimatedSurface(
    isScrolled: Boolean,
    modifier: Modifier = Modifier,
    onHeightChanged: ((Int) -> Unit)?,
    appBar: @Composable () -> Unit
) {
    val alphaTarget =
        if (isScrolled) 0.8f else 0.0f
    // Each change of target starts a new 300 ms linear tween from the current alpha. A full fade
    // from 0 to 0.8 therefore moves about 0.267 every 100 ms.
    val backgroundAlpha by animateFloatAsState(
        targetValue = alphaTarget,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )
    Surface(
        // Fades a black scrim in behind the transparent surface
        modifier = modifier.drawBehind { drawRect(color = Color.Black.copy(alpha = backgroundAlpha)) },
        color = Color.Transparent,
        content = { OffsetLayout(onHeightChanged, appBar).Content() }
    )
}

@Composable
fun PagerTopAppBar(
    showTopBar: Boolean,
    uiHandler: UiEventHandler,
    pagerState: PagerState,
    pagerTitles: List<String>,
    modifier: Modifier = Modifier,
    overlayTitleOption: String? = null,
    onAppBarHeightMeasured: (Int) -> Unit
) {
    // Here the height callback is non-null, and the pager state and tab titles go to
    // PagerTopBarScreen.
    TitledTopAppBarWithNavImpl(
        showTopBar = showTopBar,
        modifier = modifier,
        onAppBarHeightMeasured = onAppBarHeightMeasured,
        topAppBar = {
            PagerTopBarScreen(
                title = overlayTitleOption,
                pagerState = pagerState,
                tabs = pagerTitles,
                eventHandler = uiHandler
            ).Content()
        }
    )
}

@Composable
fun TitledTopAppBarWithNav(
    showTopBar: Boolean,
    uiHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    overlayTitle: String? = null,
    onAppBarHeightMeasured: ((Int) -> Unit)? = null
) {
    TitledTopAppBarWithNavImpl(
        showTopBar = showTopBar,
        modifier = modifier,
        onAppBarHeightMeasured = onAppBarHeightMeasured,
        topAppBar = { TopAppBarHost(onAppBarHeightMeasured, overlayTitle, uiHandler).Content() }
    )
}

@Composable
private fun TitledTopAppBarWithNavImpl(
    showTopBar: Boolean,
    modifier: Modifier = Modifier,
    onAppBarHeightMeasured: ((Int) -> Unit)?,
    topAppBar: @Composable () -> Unit
) {
    // This matches AnimatedSurface's alpha and timing, so any change to one should be copied to
    // the other to keep both bars looking the same.
    val alphaTarget =
        if (showTopBar) 0.8f else 0.0f
    val backgroundAlpha by animateFloatAsState(
        targetValue = alphaTarget,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )
    Surface(
        // Fades a black scrim in behind the transparent surface
        modifier = modifier.drawBehind { drawRect(color = Color.Black.copy(alpha = backgroundAlpha)) },
        color = Color.Transparent,
        content = { OffsetLayout(onAppBarHeightMeasured, topAppBar).Content() }
    )
}
