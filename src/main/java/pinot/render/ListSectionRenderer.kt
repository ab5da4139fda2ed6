/*
 * Renders section and element payloads into a lazy list by asking the RendererLookup for a
 * type-specific renderer and passing itself along as the ItemRenderer. When no renderer matches, a
 * section becomes one list item that re-enters renderElement, and an element goes to
 * FallbackRenderer with its raw data.
 */
package pinot.render

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ElementPayload
import pinot.element.EmptyRenderResult
import pinot.element.ItemRenderer
import pinot.element.RenderResult
import pinot.element.RendererLookup
import pinot.fallback.FallbackRenderer
import pinot.list.ListItemRenderer

class ListSectionRenderer(
    elementRendererLookup: RendererLookupImpl,
) : ItemRenderer {

    /**
     * Exposed through the RendererLookup interface, although the constructor requires the concrete
     * RendererLookupImpl.
     */
    @JvmField
    val lookup: RendererLookup = elementRendererLookup

    fun renderSection(
        rendererContext: RendererContext,
        listScope: LazyListScope,
        data: ServerElementSectionData?,
    ): RenderResult {

        // A null section adds no list items.
        if (data == null) {
            return EmptyRenderResult
        }

        val renderer = lookup.resolveRenderer<Fragment.Data, ElementPayload>(data)

        // The matched renderer adds its own items, and its RenderResult is returned unchanged.
        return if (renderer != null)
            renderer.renderItems(
                this,
                rendererContext,
                data,
                listScope,
                Modifier,
            )
        else {
            // Without a renderer, one item is still added so the section takes a slot;
            // renderElement then resolves again inside composition and ends in FallbackRenderer if
            // nothing matches.
            listScope.item(
                contentType = "PinotFragmentRouter",
            ) {
                renderElement(
                    rendererContext, data,
                )
            }
            // Returned even though an item was added above.
            EmptyRenderResult
        }

    }

    @Composable
    fun renderListElement(
        context: RendererContext,
        listElement: ElementPayload,
        listState: LazyListState,
    ) {
        // Forwards all three arguments unchanged to ListItemRenderer.observeListState.
        ListItemRenderer.observeListState(
            context,
            listElement,
            listState,
        )
    }

    @Composable
    fun renderElement(
        rendererContext: RendererContext,
        element: ElementPayload?,
    ) =
        renderElementWithModifier(
            rendererContext,
            element,
            Modifier,
        )

    @Composable
    fun renderElementWithModifier(
        rendererContext: RendererContext,
        element: ElementPayload?,
        modifier: Modifier,
    ) {
        // A null element emits no UI.
        if (element == null) {
            return
        }
        val renderer = lookup.resolveRenderer<Fragment.Data, ElementPayload>(element)
        if (renderer != null) {
            return renderer.render(
                this@ListSectionRenderer, rendererContext, element, modifier,
            )
        } else {
            // The fallback receives the element's data() result rather than the payload, and the
            // modifier is not passed on.
            return FallbackRenderer.render(rendererContext, element.data())
        }
    }
    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a key table that is built once on first use.
        @JvmStatic
        fun decodeString(encoded: String): String {
            // Same scheme as the other decoders, but 51 is added per step, so this table differs
            // and the class keeps its own copy.
            keyTable = keyTable ?: run {
                val table = kotlin.CharArray(32767)
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 51) % 63
                    table[(i)] = value.toChar()
                }
                table
            }
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (index in 0 until encoded.length) {
                decoded[index] = (chars[index].code xor keyTable!![index].code).toChar()
            }
            return String(decoded)
        }
    }
}
