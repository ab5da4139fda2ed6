/*
 * Adapts the material3 top app bar pieces for the discovery toolbars: aliases for its scroll state
 * and behaviour, defaults that forward to material3, and CustomLargeTopAppBar, which draws its own
 * layout. That bar gives the material scroll behaviour a negative heightOffsetLimit equal to its
 * title part's height. Each composition it reads heightOffset and collapsedFraction back to shrink
 * and clip the title and blend the container colour. The opt-in covers the experimental material3
 * APIs the file uses.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TopAppBarDefaults as MaterialTopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState as materialTopAppBarState

/** The scroll behaviour of the material top app bar, which the discovery toolbars drive. */
typealias TopAppBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior

typealias TopAppBarState = androidx.compose.material3.TopAppBarState

/**
 * Delegates to material3's version, which keeps the state across recompositions and saved instance
 * state.
 */
@Composable
fun rememberTopAppBarState(): TopAppBarState = materialTopAppBarState()

/** The sizes of the bar when collapsed. */
object TopAppBarSmallTokens {
    val ContainerHeight: Dp = 64.dp
    val OnScrollContainerElevation: Dp = ElevationTokens.Level2
    // Kotlin would give ContainerHeight and containerHeight the same JVM getter name,
    // getContainerHeight. JvmName gives the lowercase properties distinct names so both compile.
    @get:JvmName("containerHeightLowerCase")
    val containerHeight: Dp get() = ContainerHeight
    @get:JvmName("onScrollContainerElevationLowerCase")
    val onScrollContainerElevation: Dp get() = OnScrollContainerElevation
}

object TopAppBarDefaults {

    /**
     * Collapses the bar as the content scrolls up and expands it again only when the content is
     * back at its top. The bar stays as it is while [canScroll] is false, or while the page has
     * nothing to scroll ([isScrollLocked], [isCollapsed]).
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState = rememberTopAppBarState(),
        canScroll: Boolean = true,
        isScrollLocked: Boolean = false,
        isCollapsed: Boolean = false,
    ): TopAppBarScrollBehavior = MaterialTopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state,
        canScroll = { canScroll && !isScrollLocked && !isCollapsed },
    )

    /**
     * The lambda is passed through unchanged, so material3 calls it afresh each time it decides
     * whether to move the bar.
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState = rememberTopAppBarState(),
        canScroll: () -> Boolean,
    ): TopAppBarScrollBehavior = MaterialTopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, canScroll)

    /**
     * Transparent by default, and the scrolled colour defaults to the container colour, so the bar
     * changes colour only when a different scrolled colour is given.
     */
    @Composable
    fun largeTopAppBarColors(
        containerColor: Color = Color.Transparent,
        scrolledContainerColor: Color = containerColor,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = MaterialTopAppBarDefaults.largeTopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}

/** [backgroundColor], lifted to [elevation] when it is the scheme's surface colour. */
fun ColorScheme.applyTonalElevation(backgroundColor: Color, elevation: Dp): Color =
    if (backgroundColor == surface && elevation > 0.dp) surfaceColorAtElevation(elevation) else backgroundColor

/**
 * A large top app bar: a row of [ContainerHeight][TopAppBarSmallTokens.ContainerHeight] with the
 * navigation icon, the small title (with [content] over it) and the actions, over the large
 * [title] (and [subtitle]). Scrolling collapses the title part from [toolbarHeight] down to the
 * row; the container colour moves to the scrolled colour as it does.
 */
@Composable
fun CustomLargeTopAppBar(
    title: @Composable () -> Unit,
    smallTitle: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    subtitle: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit = {},
    expandedHeight: Dp = 152.dp,
    toolbarHeight: Dp = expandedHeight,
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    val collapsedHeight = TopAppBarSmallTokens.ContainerHeight
    // Example: the default 152dp less the 64dp row leaves an 88dp title part; a toolbarHeight
    // under 64dp gives 0.
    val titleHeight = (toolbarHeight - collapsedHeight).coerceAtLeast(0.dp)
    val density = LocalDensity.current
    // Negative because collapsing moves heightOffset down from 0 toward this limit; for example,
    // -88dp at density 3 is -264px.
    val limit = -with(density) { titleHeight.toPx() }
    // Runs after composition and writes only when the value differs, so recompositions with an
    // unchanged height write nothing.
    SideEffect {
        scrollBehavior?.state?.let { if (it.heightOffsetLimit != limit) it.heightOffsetLimit = limit }
    }
    // Without a scroll behaviour both read as 0, so the bar stays expanded in its container
    // colour.
    val fraction = scrollBehavior?.state?.collapsedFraction ?: 0f
    val offset = scrollBehavior?.state?.heightOffset ?: 0f
    // The height left for the title part. With an offset of -44dp, 88dp shrinks to 44dp and the
    // collapsed fraction is 0.5, so the colour below is halfway to the scrolled one.
    val shownTitle = (titleHeight + with(density) { offset.toDp() }).coerceIn(0.dp, titleHeight)
    Column(modifier.background(lerp(colors.containerColor, colors.scrolledContainerColor, fraction))) {
        Row(Modifier.fillMaxWidth().height(collapsedHeight), verticalAlignment = Alignment.CenterVertically) {
            // the icon keeps its own height (a profile's name over its handle), centred on the row
            Box(Modifier.wrapContentHeight(unbounded = true)) { navigationIcon() }
            // Takes the row's width between the icon and the actions. content is drawn after
            // smallTitle, so it sits over it.
            Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                smallTitle()
                content()
            }
            actions()
        }
        // Bottom alignment plus clipping means a shrinking box cuts the title from its top, so its
        // bottom line stays in view longest.
        Box(Modifier.fillMaxWidth().height(shownTitle).clipToBounds(), contentAlignment = Alignment.BottomStart) {
            // The title keeps its own height (up to the screen's), cut from the top as the bar collapses.
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            // Unbounded wrapping lets the title measure taller than the clipping box, capped at
            // the screen height.
            Column(Modifier.wrapContentHeight(Alignment.Bottom, unbounded = true).heightIn(max = screenHeight)) {
                title()
                subtitle()
            }
        }
    }
}
