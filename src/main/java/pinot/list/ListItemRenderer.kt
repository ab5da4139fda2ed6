/*
 * Fires a ScrollToEnd event each time the list's last item newly becomes visible, unless the
 * context is already paging.
 */
package pinot.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import pinot.element.ElementPayload

/** Watches a list of an element: when its last item shows, the element is reported as scrolled to its end. */
object ListItemRenderer {
    @Composable
    fun observeListState(context: RendererContext, element: ElementPayload, listState: LazyListState) {
        // Restarts the watch when the list state or the element changes.
        LaunchedEffect(listState, element) {
            snapshotFlow {
                val info = listState.layoutInfo
                val last = info.visibleItemsInfo.lastOrNull()?.index
                // Emits the item count when the last item is visible and -1 otherwise; for
                // example, 20 items with index 19 shown gives 20. Because of distinctUntilChanged,
                // the event fires again only after scrolling away and back, or after the count
                // grows, for example to 40 when a page loads.
                if (info.totalItemsCount > 0 && last == info.totalItemsCount - 1) info.totalItemsCount else -1
            }
                .distinctUntilChanged()
                .filter { it > 0 && !context.isPaging }
                .collect { context.onEvent(UiEvent(element, UiEvent.DisplayType.ScrollToEnd)) }
        }
    }
}
