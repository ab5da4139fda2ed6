/*
 * Turns a size into an outline: a rounded rectangle that fills the bounds, minus a circle near the
 * top corner. Subclasses supply the corner radius, hole size and inset in dp, and these become
 * pixels at the current density. Clipping with the shape hides the content inside the hole.
 */
package app.social.avatar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Rounded rectangle with a circular hole cut out at the given inset from the top-start corner. */
abstract class CutoutShape(
    val cornerRadius: Dp,
    val holeSize: Dp,
    val holeInset: Dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(Offset.Zero, size),
                    radiusX = cornerRadiusPx,
                    radiusY = cornerRadiusPx
                )
            )
        }

        val holePath = Path().apply {
            // The doubling makes holeSize act as a radius. At density 2, holeSize 6dp gives a 24px
            // circle, and inset 2dp places it from (4,4) to (28,28).
            val holeSizePx = with(density) { holeSize.toPx() } * 2
            val holeInsetPx = with(density) { holeInset.toPx() }
            addOval(
                Rect(
                    offset = Offset(holeInsetPx, holeInsetPx),
                    size = Size(holeSizePx, holeSizePx)
                )
            )
        }

        // Difference keeps only the parts of the rectangle outside the circle, so any part of the
        // circle beyond the rectangle has no effect.
        return Outline.Generic(
            Path.combine(
                operation = PathOperation.Difference,
                path1 = path,
                path2 = holePath
            )
        )
    }
}
