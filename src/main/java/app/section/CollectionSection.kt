/*
 * Builds a collection section as lazy-list rows: a header row, one row per entity, and a bottom
 * spacer. renderCollection puts these rows in a full-size LazyColumn and passes the list state to
 * ListItemRenderer.observeListState. addConditionalItem calls buildCollection and reads its result
 * to decide whether to add one more SectionEntryContent row after the spacer.
 */
package app.section

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pinot.render.BottomSpacer
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.EmptyRenderResult
import pinot.element.ItemRenderer
import pinot.element.RenderOutcome
import pinot.element.RenderResult
import pinot.list.ListItemRenderer

/**
 * The typename is used as the lazy-list content type, so the list can reuse rows only between
 * entities whose payloads share a typename.
 */
fun extractValue(it: ServerElementEntityData): Any? {
    // The treatment type is the content type.
    val treatments = it.payload
    return treatments.typename
}

/**
 * Builds the collection into the list and appends one more item when the section
 * has further pages to load.
 */
fun addConditionalItem(renderer: ItemRenderer, context: RendererContext, serverElement: ServerElementSectionData.SectionEntryData, scope: LazyListScope) {
    val result = buildCollection(renderer, context, serverElement, scope)
    // Example: hasNextPage is true and isPaging is false, so the result is HasMore and the extra
    // row is added. If isPaging is true, the result is Empty and no row is added.
    if (result == RenderOutcome.HasMore) {
        scope.item { with(SectionEntryContent(serverElement)) { renderItem() } }
    }
}

@Composable
fun renderCollection(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData.SectionEntryData
) {
    val state = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
        addConditionalItem(renderer, context, serverElement, this)
    }
    // This runs after the LazyColumn and uses the same remembered state object, so the observer
    // sees the column's real scroll position.
    ListItemRenderer.observeListState(context, serverElement, state)
}

fun buildCollection(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData.SectionEntryData,
    scope: LazyListScope
): RenderResult {
    // Every entity row gets the same 6dp bottom padding.
    val itemModifier = Modifier.padding(bottom = 6.dp)
    val items = serverElement.items

    scope.item { with(SectionEntryItemContent(renderer, context, serverElement)) { renderItem() } }

    // Example: with 3 entities the scope gets 5 rows: the header, 3 entity rows and the spacer.
    // The entity lambda receives the index into items.
    scope.items(
        items.size,
        contentType = MappedItemKeyFunction({ extractValue(it as ServerElementEntityData) }, items),
        itemContent = { with(EntityItemsContent(items, itemModifier, renderer, context)) { renderEntityItem(it) } }
    )

    scope.item { BottomSpacer() }
    // If connection or pageInfo is null, the comparison with true fails, so the section counts as
    // having no next page.
    return if (serverElement.connection?.pageInfo?.hasNextPage == true && !context.isPaging) RenderOutcome.HasMore else EmptyRenderResult.Empty
}
