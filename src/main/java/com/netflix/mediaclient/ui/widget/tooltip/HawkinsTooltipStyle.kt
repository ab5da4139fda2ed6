/*
 * Describes tooltip layout as data: the notch and position enums, and a Style whose margin getters
 * reserve room for the arrow on the side that faces the anchor.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a tooltip's notch sits on its bubble. */
enum class HawkinsTooltipNotchPlacement { TopStart, TopCenter, TopEnd, BottomStart, BottomCenter, BottomEnd, StartCenter, EndCenter }

/** The tooltip container's position and look. */
object HawkinsTooltip {

    /** Where the tooltip sits relative to its anchor; the arrow points back at the anchor. */
    enum class Position { Top, TopStart, TopEnd, Bottom, BottomStart, BottomEnd, Start, End }

    /**
     * The bubble's colour, corner, padding and arrow size; the margin on the arrow's side leaves
     * room for the arrow.
     */
    class Style(
        val position: Position,
        val color: Color,
        val tipWidth: Dp = 8.dp,
        val tipHeight: Dp = 8.dp,
        val cornerRadius: Dp = 4.dp,
        val contentHorizontalPadding: Dp = 12.dp,
        val contentVerticalPadding: Dp = 8.dp,
    ) {
        /**
         * A tooltip below its anchor points its arrow up, so Bottom, BottomStart and BottomEnd get
         * a top margin of tipHeight, 8dp by default; every other position gets 0dp.
         */
        val tooltipTopMargin: Dp get() = if (position in setOf(Position.Bottom, Position.BottomStart, Position.BottomEnd)) tipHeight else 0.dp
        val tooltipBottomMargin: Dp get() = if (position in setOf(Position.Top, Position.TopStart, Position.TopEnd)) tipHeight else 0.dp
        /**
         * The sideways cases also use tipHeight rather than tipWidth, so End reserves tipHeight at
         * the start.
         */
        val tooltipStartMargin: Dp get() = if (position == Position.End) tipHeight else 0.dp
        val tooltipEndMargin: Dp get() = if (position == Position.Start) tipHeight else 0.dp
    }
}
