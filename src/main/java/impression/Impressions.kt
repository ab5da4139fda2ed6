/*
 * Reports list items as seen once enough of each shows in the window. On each layout pass,
 * trackImpression measures the visible share of the item and compares it with the state's lowest
 * threshold. If it is high enough, trackImpression asks the state to mark the id, and only a first
 * mark calls onObserved.
 */
package impression

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/** The share of an item that must show before it counts as seen. */
data class VisibilityThreshold(val fraction: Float)

/** An item seen: its id and how much of it showed. */
data class Impression(val id: String, val fraction: Float)

/** Which items of a list were seen already, each reported once. */
interface ImpressionState {
    val thresholds: Set<VisibilityThreshold>

    /** True the first time the id is marked. */
    fun mark(id: String): Boolean
}

class ImpressionObserver(
    val listState: LazyListState,
    visibilityThresholds: Set<VisibilityThreshold>,
) : ImpressionState {
    override val thresholds = visibilityThresholds
    private val seen = HashSet<String>()

    override fun mark(id: String): Boolean = seen.add(id)
}

object ImpressionModifiers {
    /** Reports the item once, when the smallest threshold of it shows in the window. */
    fun trackImpression(
        baseModifier: Modifier,
        id: String,
        state: ImpressionState,
        onObserved: (Impression) -> Unit,
    ): Modifier = baseModifier.onGloballyPositioned { coordinates ->
        val area = coordinates.size.width.toFloat() * coordinates.size.height
        // A zero-size layout is skipped, which also avoids dividing by zero.
        if (area <= 0f) return@onGloballyPositioned
        val visible = coordinates.boundsInWindow()
        // boundsInWindow is clipped, so a 100×200 item with 100×50 showing gives 5000 / 20000 =
        // 0.25.
        val fraction = visible.width * visible.height / area
        // With no thresholds, any visible part counts, since the fraction must still be above
        // zero.
        val threshold = state.thresholds.minOfOrNull { it.fraction } ?: 0f
        if (fraction >= threshold && fraction > 0f && state.mark(id)) onObserved(Impression(id, fraction))
    }
}
