/*
 * Routes a section to its renderer based on its ServerElementSectionData subtype. Two paths exist.
 * renderItems adds rows straight into a parent LazyListScope and returns a RenderResult. render
 * and renderElement draw the section as composable content. In renderItems, SectionElement and
 * SectionEntryData are expanded into many rows. Every other type is wrapped in one row that calls
 * renderElement.
 */
package app.section

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ElementPayload
import pinot.element.ElementRenderer
import pinot.element.EmptyRenderResult
import pinot.element.ItemRenderer
import pinot.element.RenderResult
import pinot.render.ListSectionRenderer

class SectionRouter : ElementRenderer {

    /**
     * The payload is cast without a check, so any ElementPayload that is not
     * ServerElementSectionData throws ClassCastException.
     */
    @Composable
    override fun render(
        renderer: ItemRenderer,
        rendererContext: RendererContext,
        payload: ElementPayload,
        modifier: Modifier
    ) = renderElement(renderer, rendererContext, payload as ServerElementSectionData, modifier)

    /**
     * For SectionElement and SectionEntryData, the result is whatever their builder returns. For
     * the wrapped single-row types, the result is always Empty.
     */
    override fun renderItems(
        renderer: ListSectionRenderer,
        rendererContext: RendererContext,
        serverElement: ServerElementSectionData,
        listScope: LazyListScope,
        modifier: Modifier.Companion,
    ): RenderResult = when (serverElement) {
        is ServerElementSectionData.SectionElement -> {
            SectionLazyRenderer.buildLazyColumn(renderer, rendererContext, serverElement, listScope)
        }

        is ServerElementSectionData.SectionEntryData -> {
            buildCollection(renderer, rendererContext, serverElement, listScope)
        }

        is ServerElementSectionData.HeaderedSectionData,
        is ServerElementSectionData.SectionKey,
        is ServerElementSectionData.SingleItemSectionData -> {
            // Other section types are rendered as a single lazy list item.
            listScope.item(contentType = "PinotEntityCollectionSectionRouter") {
                // All wrapped types share this one content type string, so the list can reuse a
                // row built for one of these types for another.
                renderElement(renderer, rendererContext, serverElement, Modifier)
            }
            EmptyRenderResult.Empty
        }
    }

    @Composable
    fun renderElement(
        renderer: ItemRenderer,
        rendererContext: RendererContext,
        serverElement: ServerElementSectionData,
        modifier: Modifier
    ) {
        // HeaderedSectionData, SectionElement and SectionEntryData draw nothing when their items
        // list is empty. SingleItemSectionData and SectionKey are always passed on.
        when (serverElement) {
            is ServerElementSectionData.HeaderedSectionData -> {
                if (serverElement.items.isNotEmpty()) {
                    ServerElementRowHost.ServerElementRowBody(
                        renderer,
                        rendererContext,
                        serverElement
                    )
                }
            }

            is ServerElementSectionData.SectionElement -> {
                if (serverElement.items.isNotEmpty()) {
                    SectionLazyRenderer.renderSection(renderer, rendererContext, serverElement)
                }
            }

            is ServerElementSectionData.SectionEntryData -> {
                if (serverElement.items.isNotEmpty()) {
                    // This path builds a separate full-size LazyColumn. The renderItems path
                    // instead adds the same rows into the parent's scope.
                    renderCollection(renderer, rendererContext, serverElement)
                }
            }

            is ServerElementSectionData.SingleItemSectionData -> {
                renderSingleItem(renderer, rendererContext, serverElement)
            }

            is ServerElementSectionData.SectionKey -> {
                renderOther(renderer, rendererContext, serverElement)
            }
        }
    }
}
