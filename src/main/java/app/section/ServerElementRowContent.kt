/*
 * Renders a server-provided row section as a horizontal lazy list with one cell per entity, each
 * wrapped in impression tracking. renderRow builds the LazyRow around the caller's list state and
 * delegates filling it to populateRow. populateRow emits keyed cells and, when the carousel's page
 * info reports another page, one extra trailing cell. An observed impression launches a coroutine
 * on the supplied scope that reports that entity as an Impression UiEvent through the renderer
 * context.
 */
package app.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.graphql.adapters2.PinotSectionData

import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

import pinot.element.ItemRenderer

import impression.ImpressionModifiers
import impression.ImpressionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pinot.render.ElementComposer
import pinot.render.ElementContentRenderer
import pinot.render.ListSectionRenderer
import pinot.render.VerticalSpacer

class ServerElementRowContent(
    private val lazyListState: LazyListState,
    private val serverElement: ServerElementSectionData.RowSection,
    private val fragment: PinotSectionData,
    private val renderer: ItemRenderer,
    private val context: RendererContext,
    private val impressionState: ImpressionState,
    private val composableScope: CoroutineScope
) {

    private fun itemKey(index: Int, item: ServerElementEntityData): Any {
        // Typename "Video" at index 3 gives "Video_3". Because the index is part of the key, keys
        // stay distinct when entities share a typename. A key follows position rather than
        // identity, so reordered items are treated as new cells.
        return "${item.payload.typename}_${index}"
    }

    private fun populateRow(
        serverElement: ServerElementSectionData.RowSection,
        fragment: PinotSectionData,
        renderer: ItemRenderer,
        context: RendererContext,
        impressionState: ImpressionState,
        composableScope: CoroutineScope,
        lazyRow: LazyListScope
    ) {
        val items = serverElement.items

        // contentType groups cells by typename, so the lazy row only reuses a composition between
        // items of the same typename.
        lazyRow.items(
            count = items.size,
            key = { index -> itemKey(index, items[index]) },
            contentType = { index -> items[index].payload.typename }
        ) { index ->
            val item = items[index]
            val baseModifier = Modifier
            // The impression id has no separator, so "Video" at index 3 becomes "Video3" and
            // differs from the item key.
            val modifierWithImpression = ImpressionModifiers.trackImpression(
                baseModifier = baseModifier,
                id = "${item.payload.typename}${index}",
                state = impressionState,
                onObserved = { impression ->
                    composableScope.launch {
                        context.onEvent(
                            UiEvent(
                                item,
                                UiEvent.DisplayType.Impression
                            )
                        )
                    }
                }
            )
            (renderer as ListSectionRenderer).renderElementWithModifier(
                rendererContext = context,
                element = item,
                modifier = modifierWithImpression
            )
        }

        // If any link in the safe-call chain is null, the result is null, which is not true, so
        // the extra cell is added only when hasNextPage is exactly true.
        if (fragment.pinotCarouselSection?.entities?.pinotEntityConnection?.pageInfo?.hasNextPage == true) {
            // The extra cell re-renders the row's last entity. With an empty items list nothing is
            // added, even when more pages exist.
            val tabSection = serverElement.items.lastOrNull()
            if (tabSection != null) {
                // This cell has no key, so the lazy row assigns it a default one after the keyed
                // entity cells.
                lazyRow.item {
                    (ElementComposer.getInstance() as ElementContentRenderer).renderElement(
                        tabSection,
                        Modifier
                    )
                    // A 16-unit spacer follows the element inside the same trailing cell.
                    VerticalSpacer.Spacer(16, Modifier)
                }
            }
        }
    }

    @Composable
    fun renderRow() {
        // The width fills the parent with 12dp of bottom padding. The 12dp start content padding
        // insets only the first cell, and spacedBy adds 6dp between neighbours, so three cells get
        // two 6dp gaps.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)

        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = PaddingValues(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The LazyListScope receiver and the constructor properties are passed explicitly.
            // Inside populateRow the parameters shadow the same-named properties.
            populateRow(
                serverElement,
                fragment,
                renderer,
                context,
                impressionState,
                composableScope,
                this
            )
        }
    }


}
