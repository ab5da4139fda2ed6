package com.netflix.mediaclient.ui.common.compose

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token

import app.ui.theme2.TokenColors

/**
 * * Apply shimmer effect to a composable.
 * * Shines a light across a composable.
 * *
 * * @param endPx - horizontal length of the gradient
 * * @param endY - vertical end of the gradient
 * * @param lightPassDuration - duration for light passing across the Composable
 * * @param targetColor - color for shimmering light
 * */
@Composable
fun Modifier.shimmerBrush(
    endPx: Int = 250,
    endY: Float = 270f,
    lightPassDuration: Int = 1500,
    targetColor: Color = TokenColors.resolveComposeColor(Token.Color.Shimmer.target),
): Modifier = composed {
    val gradientColors: List<Color> = listOf(
        targetColor.copy(alpha = 0.2f),
        targetColor.copy(alpha = 0.3f),
        targetColor.copy(alpha = 0.4f),
        targetColor.copy(alpha = 0.3f),
        targetColor.copy(alpha = 0.2f),
    )
    val transitionLabel =
        jvm("")
    val state = rememberInfiniteTransition(label = transitionLabel)
    val gradientLabel = jvm("")
    val xShimmer = state.animateFloat(
        initialValue = 0f,
        targetValue = (endPx + lightPassDuration).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(lightPassDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = gradientLabel,
    )

    background(
        brush = Brush.linearGradient(
            colors = gradientColors,
            start = Offset(xShimmer.value - endPx, 0f),
            end = Offset(xShimmer.value, endY),
        ),
    )
}

/**
 * * Apply shimmer effect to a composable.
 * * Shines a light across a composable.
 * */
fun Modifier.shimmerEffect(): Modifier = composed {
    var size by remember { mutableStateOf(IntSize.Zero) }
    val rememberInfiniteTransition =
        rememberInfiniteTransition()
    val startOffsetX by rememberInfiniteTransition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
        ),
    )

    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0xFFB8B5B5),
                Color(0xFF8F8B8B),
                Color(0xFFB8B5B5),
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat()),
        ),
    ).onGloballyPositioned {
        size = it.size
    }
}

@Composable
fun isLandscape(): Boolean {
    val configuration = LocalConfiguration.current
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * * Applies one modifier if a value is not null
 * * Applies another modifier if it is null
 * * @param argument - value to check for null
 * * @param ifNotNull - modifier to apply if value is not null
 * * @param ifNull - modifier to apply if value is null
 * */
fun <T> Modifier.nullConditional(
    argument: T?,
    ifNotNull: Modifier.(T) -> Modifier,
    ifNull: Modifier.() -> Modifier = { windowInsetsPadding(WindowInsets(0.dp)) },
): Modifier = then(
    if (argument != null) {
        Modifier.ifNotNull(argument)
    } else {
        Modifier.ifNull()
    },
)

/**
 * * Applies one modifier under a condition
 * * Applies another modifier under a different condition
 * * @param condition - boolean
 * * @param ifTrue - modifier to apply if condition is true
 * * @param ifFalse - modifier to apply if condition is false
 * */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { windowInsetsPadding(WindowInsets(0.dp)) },
): Modifier = then(
    if (condition) {
        Modifier.ifTrue()
    } else {
        Modifier.ifFalse()
    },
)

/**
 * Creates a horizontal fading edge effect for the content
 * @param fadeStartRatio Where the leading fade ends (0.0 to 1.0)
 * @param fadeEndRatio How much of the trailing end fades (0.0 to 1.0)
 */
fun Modifier.horizontalFadingEdge(
    fadeStartRatio: Float,
    fadeEndRatio: Float,
): Modifier {
    val gradient = Brush.horizontalGradient(
        0f to Color.Transparent,
        fadeStartRatio to Color.Black,
        (1 - fadeEndRatio) to Color.Black,
        1f to Color.Transparent,
    )
    // Offscreen compositing so that DstIn only masks this content
    return then(
        graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawContent()
                drawRect(
                    brush = gradient,
                    blendMode = BlendMode.DstIn,
                )
            },
    )
}

/**
 * Creates a horizontal fading edge effect for the content
 * @param fadeRatio Maximum width of each fade, in pixels
 * @param listState LazyListState whose scroll position sizes the fades
 */
fun Modifier.horizontalFadingEdge(
    fadeRatio: Float,
    listState: LazyListState,
): Modifier = composed {
    // Calculate trailing fade ratio
    fun calculateTrailingFadeRatio(fadeRatio: Float): Float {
        val layoutInfo = listState.layoutInfo
        val viewportWidth = layoutInfo.viewportSize.width

        if (viewportWidth == 0) return 0f

        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
        val totalItems = layoutInfo.totalItemsCount

        // Unless the last item is showing, use the full fade ratio
        val trailing = if (lastItem == null || lastItem.index != totalItems - 1) {
            fadeRatio
        } else {
            // Calculate how much of the last item is cut off
            val lastItemEnd = lastItem.offset + lastItem.size
            val visibleWidth = layoutInfo.viewportSize.width -
                layoutInfo.afterContentPadding -
                layoutInfo.beforeContentPadding

            val cutOffWidth = lastItemEnd - visibleWidth
            // Map the cutoff width proportionally to our fade ratio
            minOf(cutOffWidth.toFloat(), fadeRatio.toFloat())
        }

        // Return normalized trailing ratio
        return trailing / viewportWidth
    }

    // Calculate leading fade ratio
    fun calculateFadeRatio(fadeRatio: Float): Float {
        val layoutInfo = listState.layoutInfo
        val viewportWidth = layoutInfo.viewportSize.width

        if (viewportWidth == 0) return 0f

        // While the first item is the first visible one, grow the fade with the scroll offset
        val leading = if (listState.firstVisibleItemIndex == 0) {
            val scrollOffset = listState.firstVisibleItemScrollOffset.toFloat()
            minOf(scrollOffset, fadeRatio)
        } else {
            fadeRatio
        }

        // Return normalized leading ratio
        return leading / viewportWidth
    }

    // Cache the fade ratio to avoid recalculation
    val leadingFadeRatio by remember {
        derivedStateOf {
            calculateFadeRatio(fadeRatio)
        }
    }

    val trailingFadeRatio by remember {
        derivedStateOf {
            calculateTrailingFadeRatio(fadeRatio)
        }
    }

    horizontalFadingEdge(leadingFadeRatio, trailingFadeRatio)
}

/**
 * When the item with the given key becomes visible in the list,
 * invokes the callback with the key.
 */
fun <T> Modifier.impression(key: T, listState: LazyListState, onImpression: (T) -> Unit) =
    composed {
        val isVisible by remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.any { it.key == key }
            }
        }
        if (isVisible) {
            LaunchedEffect(Unit) {
                onImpression(key)
            }
        }
        then(Modifier)
    }

/** The same for callers that pass the modifier first; the callback gets the item's index in the list. */
@JvmName("impressionAt")
fun impression(modifier: Modifier, key: Any, listState: LazyListState, onImpression: (Int) -> Unit): Modifier =
    modifier.impression(key, listState) { k ->
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == k }?.let { onImpression(it.index) }
    }

@Preview
@Composable
fun PreviewShimmerListItem() = ShimmerListItem()

@Composable
fun ShimmerListItem(
    modifier: Modifier = Modifier,
) {
    /**
     * * Row with the following parts:
     *  * - image box
     *  * - spacer
     *  * - column with the following parts:
     *    * - title box
     *    * - spacer
     *    * - description box
     * */
    Row(modifier = modifier) {
        // Image Box
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .clip(CircleShape)
                .shimmerEffect(),
        )
        // spacer
        Spacer(modifier = Modifier.width(16.dp))
        // Column
        Column(modifier = Modifier.weight(1f)) {
            // Title Box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .shimmerEffect(),
            )
            // spacer
            Spacer(modifier = Modifier.height(16.dp))
            // Description Box
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(20.dp)
                    .shimmerEffect(),
            )
        }
    }
}
