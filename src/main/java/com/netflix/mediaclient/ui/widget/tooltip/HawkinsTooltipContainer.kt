/*
 * Renders tooltip content inside a Material 3 card whose background adds a triangular arrow on one
 * edge. HawkinsTooltipContainer limits the card to the optional anchor size, pads it by the style
 * margins and paints it with tooltipShape. tooltipShape passes each layout's size and direction to
 * drawTooltipArrow, which traces the triangle. The arrow is drawn outside the shape's bounds, so
 * it lands in the margin area around the card.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max

@Composable
fun HawkinsTooltipContainer(
    style: HawkinsTooltip.Style,
    modifier: Modifier = Modifier,
    anchorWidthPx: Int? = null,
    anchorHeightPx: Int? = null,
    anchorFraction: Float = 0.5f,
    alpha: Float = 1f,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current

    // Room for the arrow plus both rounded corners along the edge that carries it
    val preferredAxisSize = max(style.tipWidth, style.tipHeight) + style.cornerRadius * 2

    // A null anchor size becomes Dp.Unspecified, which leaves that maximum unbounded in sizeIn.
    val anchorWidthDp = anchorWidthPx?.let { with(density) { it.toDp() } } ?: Dp.Unspecified
    val anchorHeightDp = anchorHeightPx?.let { with(density) { it.toDp() } } ?: Dp.Unspecified

    // Start and End carry the arrow on a vertical edge, so they need the minimum height. Every
    // other position carries it on a horizontal edge and needs the minimum width.
    val sizedModifier = when (style.position) {
        HawkinsTooltip.Position.Start, HawkinsTooltip.Position.End ->
            modifier.then(Modifier.sizeIn(
                minHeight = preferredAxisSize,
                maxWidth = anchorWidthDp,
                maxHeight = anchorHeightDp,
            ))

        HawkinsTooltip.Position.Bottom,
        HawkinsTooltip.Position.Top,
        HawkinsTooltip.Position.TopEnd,
        HawkinsTooltip.Position.TopStart,
        HawkinsTooltip.Position.BottomEnd,
        HawkinsTooltip.Position.BottomStart ->
            modifier.then(Modifier.sizeIn(
                minWidth = preferredAxisSize,
                maxWidth = anchorWidthDp,
                maxHeight = anchorHeightDp,
            ))
    }

    // Padding comes before background, so the arrow shape is sized to the inner area and its
    // triangle overhangs into the margins. The background fades its own color by alpha. The later
    // alpha layer fades the card and the content drawn inside it.
    val paddedModifier = sizedModifier
        .padding(
            start = style.tooltipStartMargin,
            top = style.tooltipTopMargin,
            end = style.tooltipEndMargin,
            bottom = style.tooltipBottomMargin,
        )
        .background(
            color = style.color.copy(alpha = alpha),
            shape = tooltipShape(style, anchorFraction, LocalDensity.current),
        )
        .alpha(alpha)

    val containerColor = style.color
    Card(
        modifier = paddedModifier,
        shape = RoundedCornerShape(style.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Box(
            modifier = Modifier.padding(
                horizontal = style.contentHorizontalPadding,
                vertical = style.contentVerticalPadding,
            ),
        ) {
            content()
        }
    }
}

/**
 * The path holds only the arrow triangle, and the card's own rounded shape draws the body.
 */
fun tooltipShape(
    style: HawkinsTooltip.Style,
    anchorFraction: Float,
    density: Density,
) = GenericShape { size, layoutDirection ->
    drawTooltipArrow(
        density = density,
        style = style,
        anchorFraction = anchorFraction,
        path = this,
        size = size,
        layoutDirection = layoutDirection,
    )
}

private fun drawTooltipArrow(
    density: Density,
    style: HawkinsTooltip.Style,
    anchorFraction: Float,
    path: Path,
    size: Size,
    layoutDirection: LayoutDirection,
) {
    val (tipWidthPx, tipHeightPx) = with(density) {
        val tipWidthPx = style.tipWidth.toPx()
        val tipHeightPx = style.tipHeight.toPx()
        tipWidthPx to tipHeightPx
    }

    val width = size.width
    val height = size.height

    // Both centers use the same fraction, and each branch uses only the one along its arrow's
    // edge. tipWidth is half the triangle's base. With width 200, fraction 0.5 and tipWidth 8 px,
    // a Top arrow spans x 92 to 108 with its apex at x 100.
    val arrowCenterX = width * anchorFraction
    val arrowCenterY = height * anchorFraction

    when (style.position) {
        // Top positions put the arrow on the bottom edge, with the apex tipHeight below the shape.
        // The x position is not mirrored for RTL here.
        HawkinsTooltip.Position.Top, HawkinsTooltip.Position.TopEnd, HawkinsTooltip.Position.TopStart -> {
            path.moveTo(arrowCenterX - tipWidthPx, height)
            path.lineTo(arrowCenterX, height + tipHeightPx)
            path.lineTo(arrowCenterX + tipWidthPx, height)
        }

        HawkinsTooltip.Position.Bottom,
        HawkinsTooltip.Position.BottomEnd,
        HawkinsTooltip.Position.BottomStart -> {
            // RTL mirrors the anchor. Fraction 0.25 on a width of 200 puts the base center at x
            // 150 instead of 50.
            val startXFraction = if (layoutDirection == LayoutDirection.Rtl) {
                1f - anchorFraction
            } else {
                anchorFraction
            }
            val baseX = width * startXFraction
            path.moveTo(baseX - tipWidthPx, 0f)
            // The apex sits tipHeight above the top edge, pointing up.
            path.lineTo(baseX, 0f - tipHeightPx)
            path.lineTo(baseX + tipWidthPx, 0f)
        }

        HawkinsTooltip.Position.Start, HawkinsTooltip.Position.End -> {
            val position = style.position
            // && binds tighter than ||, so this matches End in LTR or Start in any non-LTR
            // direction. Both put the arrow on the left edge, pointing left.
            if (position == HawkinsTooltip.Position.End && layoutDirection == LayoutDirection.Ltr || position == HawkinsTooltip.Position.Start && layoutDirection != LayoutDirection.Ltr) {
                // Left point for LTR End, or RTL Start
                path.moveTo(0f, arrowCenterY - tipWidthPx)
                path.lineTo(0f - tipHeightPx, arrowCenterY) // Point
                path.lineTo(0f, arrowCenterY + tipWidthPx)
            } else {
                // Right point for RTL End, or LTR Start
                path.moveTo(width, arrowCenterY - tipWidthPx)
                path.lineTo(width + tipHeightPx, arrowCenterY) // Point
                path.lineTo(width, arrowCenterY + tipWidthPx)
            }
        }
    }
}
