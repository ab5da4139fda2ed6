/*
 * Wraps content in a Box whose layout modifier measures it with the incoming constraints and
 * reports its height to an optional callback. It then places the content at the origin at the same
 * size. This is the same measure-and-report path as ColumnLayout, without the column's arrangement
 * and alignment.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

class OffsetLayout(
    private val onMeasured: ((Int) -> Unit)?,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        // Remembered per callback: passing a different onMeasured creates a new lambda, while
        // recompositions with the same callback keep the old one.
        val measurePolicy = remember(onMeasured) {
            { measureScope: MeasureScope, measurable: Measurable, constraints: Constraints ->
                measureWith(onMeasured, measureScope, measurable, constraints)
            }
        }

        Box(modifier = Modifier.layout(measurePolicy)) {
            content()
        }
    }

    private fun measureWith(
        onMeasured: ((Int) -> Unit)?,
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        onMeasured?.invoke(placeable.height)
        return measureScope.layout(placeable.width, placeable.height) {
            placeAt(placeable, this)
        }
    }

    private fun placeAt(placeable: Placeable, placementScope: Placeable.PlacementScope) {
        // Placing at (0, 0) adds no shift, so the content sits exactly where the parent puts this
        // layout.
        with(placementScope) { placeable.place(0, 0) }
    }
}
