/*
 * Lays out a server section as a lazy column: a treatment header item, then the section's entities
 * in rows of three equal-width cells, with blank cells padding the last row. buildLazyColumn fills
 * the column and reports whether another page can be loaded; renderSection then appends a footer
 * item in that case and passes the list state to ListItemRenderer.observeListState.
 */
package app.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pinot.section.SectionTreatmentDispatcher
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.EmptyRenderResult
import pinot.element.ItemRenderer
import pinot.element.RenderOutcome
import pinot.element.RenderResult
import pinot.list.ListItemRenderer
import pinot.render.ListSectionRenderer

/**
 * Renders a server section as a lazy column of rows with three cells each.
 */
object SectionLazyRenderer {

    @Composable
    fun renderSection(
        renderer: ItemRenderer,
        context: RendererContext,
        serverElement: ServerElementSectionData.SectionElement
    ) {
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxHeight(),
        ) {
            // buildLazyColumn returns the RenderOutcome object only when a next page exists and
            // paging is not already in progress, so the empty footer item is added only then.
            if (buildLazyColumn(renderer, context, serverElement, this) == RenderOutcome) {
                item {
                    // Footer shown while more pages are available.
                }
            }
        }
        ListItemRenderer.observeListState(context, serverElement, listState)
    }

    fun buildLazyColumn(
        renderer: ItemRenderer,
        context: RendererContext,
        serverElement: ServerElementSectionData.SectionElement,
        lazyListScope: LazyListScope,
    ): RenderResult {
        // Section treatment shown above the rows
        lazyListScope.item {
            SectionTreatmentDispatcher.renderSection(
                renderer,
                context,
                serverElement,
                {},
            )
        }

        // chunked(3) groups entities into rows; for example, seven items give rows of sizes 3, 3
        // and 1, and an empty list gives no rows at all.
        val pagedRows: List<List<ServerElementEntityData>> = serverElement.items.chunked(3)

        // rowKey returns the same constant for every row, so all rows share one content type and
        // Compose can reuse their compositions; no key is given, so rows are keyed by position.
        lazyListScope.items(
            items = pagedRows,
            contentType = ::rowKey,
        ) { row ->
            // 3 items per row with equal weight — fixed grid.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.forEach { entityData ->
                    Box(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .weight(1f),
                        propagateMinConstraints = true,
                    ) {
                        (renderer as ListSectionRenderer).renderElement(context, entityData)
                    }
                }
                // Pad incomplete rows — always fill 3 cells for alignment.
                repeat(3 - row.size) {
                    // For a last row holding one item this adds two blank weighted Boxes, keeping
                    // that item at one third of the width instead of stretching it across the row.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .weight(1f),
                    )
                }
            }
        }

        // More pages are only loaded outside of preview.
        val paging = serverElement.connection?.pageInfo
        // A missing connection or pageInfo counts as no next page, and while context.isPaging is
        // true the result is EmptyRenderResult even if hasNextPage is set.
        return if (paging?.hasNextPage == true && !context.isPaging) {
            RenderOutcome
        } else {
            EmptyRenderResult
        }
    }

    fun rowKey(
        item: List<ServerElementEntityData>,
    ): Any = "GalleryRow"
}
