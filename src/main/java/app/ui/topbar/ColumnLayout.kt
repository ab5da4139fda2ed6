/*
 * Wraps content in a column arranged from the top and centered horizontally. A layout modifier
 * measures the column with the incoming constraints and passes the measured height to an optional
 * callback. It then places the column at the origin at exactly its measured size. The callback
 * runs on every measure pass, so it may fire many times.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

class ColumnLayout(
    private val onMeasured: ((Int) -> Unit)?,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        // The lambda is keyed on onMeasured, so a new callback rebuilds it, while recompositions
        // with the same callback reuse the existing lambda.
        val layoutModifier = remember(onMeasured) {
            { measureScope: MeasureScope, measurable: Measurable, constraints: Constraints ->
                measureWith(onMeasured, measureScope, measurable, constraints)
            }
        }

        Column(
            modifier = Modifier.layout(layoutModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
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
        // The height, in pixels, is reported before placement. A null callback skips the report,
        // but measuring and placing still happen.
        onMeasured?.invoke(placeable.height)
        return measureScope.layout(placeable.width, placeable.height) {
            placeAt(placeable, this)
        }
    }

    private fun placeAt(placeable: Placeable, scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
