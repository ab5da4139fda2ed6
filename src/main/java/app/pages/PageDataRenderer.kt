/*
 * Renders a page element into a Compose lazy list by handing each of its sections to a list
 * section renderer, and stops early when one of them asks to. The composable entry points build a
 * LazyColumn with remembered scroll state and fill it through resolveState. When that reports Stop
 * they append one trailing item, then pass the state to renderListElement. renderItems instead
 * fills a LazyListScope that the caller already owns.
 */
package app.pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementPageData.PageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.model.PageElement
import pinot.render.ListSectionRenderer
import pinot.element.ElementPayload
import pinot.element.ElementRenderer
import pinot.element.EmptyRenderResult
import pinot.element.ItemRenderer
import pinot.element.RenderOutcome
import pinot.element.RenderResult

class PageDataRenderer : ElementRenderer {

    @Composable
    override fun render(
        itemRenderer: ItemRenderer,
        renderContext: RendererContext,
        element: ElementPayload,
        modifier: Modifier,
    ) {
        // The payload must be a PageElement, or this cast throws.
        renderList(itemRenderer, renderContext, element as PageElement, modifier)
    }

    override fun renderItems(
        itemRenderer: ListSectionRenderer,
        renderContext: RendererContext,
        serverElement: ServerElementSectionData,
        listBuilder: LazyListScope,
        modifier: Modifier.Companion,
    ): RenderResult {
        // Returns resolveState's outcome unchanged, so the caller decides whether to add trailing
        // content.
        return resolveState(itemRenderer, renderContext, serverElement as PageElement, listBuilder, modifier)
    }

    @Composable
    fun renderPagedList(
        itemRenderer: ItemRenderer,
        renderContext: RendererContext,
        element: PageElement,
        contentPadding: PaddingValues,
        modifier: Modifier,
    ) {
        // The same remembered state drives the column and is then given to renderListElement, so
        // both see one scroll position across recompositions.
        val listState = rememberLazyListState()
        LazyColumn(modifier = modifier.fillMaxSize(), state = listState, contentPadding = contentPadding) {
            // Stop means a section halted rendering or another page is waiting, so one extra item
            // is appended after the sections.
            if (resolveState(itemRenderer, renderContext, element, this, Modifier) == RenderOutcome.Stop) {
                item { ItemLambda(element).render(this) }
            }
        }
        (itemRenderer as ListSectionRenderer).renderListElement(renderContext, element, listState)
    }

    @Composable
    fun renderList(
        itemRenderer: ItemRenderer,
        renderContext: RendererContext,
        element: PageElement,
        modifier: Modifier,
    ) {
        val listState = rememberLazyListState()
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            if (resolveState(itemRenderer, renderContext, element, this, Modifier) == RenderOutcome.Stop) {
                item { with(ItemLambdaAlt(element)) { render() } }
            }
        }
        (itemRenderer as ListSectionRenderer).renderListElement(renderContext, element, listState)
    }

    fun resolveState(
        itemRenderer: ItemRenderer,
        renderContext: RendererContext,
        pageElement: PageElement,
        listBuilder: LazyListScope,
        modifier: Modifier.Companion,
    ): RenderResult {
        val pageData = when (pageElement) {
            is PageData -> pageElement
        }

        for (section in pageData.sections) {
            // itemRenderer must be a ListSectionRenderer, or this cast throws.
            val result =
                (itemRenderer as ListSectionRenderer).renderSection(renderContext, listBuilder, section)
            // The first section returning Stop ends the loop, so later sections are not added to
            // the list.
            if (result == RenderOutcome.Stop) return RenderOutcome.Stop
        }

        // Returns Stop only if another page exists and no paging is under way. For example,
        // hasNextPage true with isPaging false gives Stop, while a null pageInfo or isPaging true
        // gives Empty.
        return if (pageData.page.sections?.pageInfo?.hasNextPage == true && !renderContext.isPaging) {
            RenderOutcome.Stop
        } else {
            EmptyRenderResult.Empty
        }
    }

    companion object {
        @JvmField
        var xorKey: CharArray? = null

        // Decodes a string by XOR with a lazily generated key table.
        @JvmStatic
        fun decrypt(str: String): String {
            // The table is built only on the first call. Each entry comes from the previous seed
            // and the index, and the modulo keeps every entry between 0 and 62.
            if (xorKey == null) {
                var seed = 3
                xorKey = CharArray(32767)
                for (i in 0 until 32767) {
                    val ka = seed xor i
                    seed = (seed + ka + 72) % 63
                    xorKey!![i] = seed.toChar()
                }
            }

            val ca: CharArray = CharArray(str.length)
            val cb = str.toCharArray()
            for (i in str.indices) {
                // Inputs longer than the key table run past its end and throw an index error.
                ca[i] = (ca[i].toInt() + (cb[i].toInt() xor xorKey!![i].toInt())).toChar()
            }

            return String(ca)
        }
    }
}
