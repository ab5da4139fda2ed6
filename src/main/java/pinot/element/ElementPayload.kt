/*
 * Declares how server elements are drawn. A RendererLookup picks an ElementRenderer for a payload,
 * and that renderer either composes it directly or adds items to a lazy list. The list path
 * answers with a RenderResult. LazyItemsHelper is the plain case of the list path, adding the
 * payload as a single item drawn by the renderer's composable.
 */
package pinot.element

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.render.ListSectionRenderer

/** A server element (page, section or entity); data() is the GraphQL model it wraps. */
interface ElementPayload {
    fun data(): Any
}

/** Renders the payloads of one kind: as one composable, or as items of a lazy list. */
interface ElementRenderer {
    @Composable
    fun render(renderer: ItemRenderer, context: RendererContext, payload: ElementPayload, modifier: Modifier)

    /**
     * Takes Modifier.Companion, the empty modifier, so implementations start from no
     * modifications.
     */
    fun renderItems(
        renderer: ListSectionRenderer,
        context: RendererContext,
        payload: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier.Companion,
    ): RenderResult
}

/** The renderer that the element renderers hand their children back to. */
interface ItemRenderer

/** Finds the renderer for a payload, null when none renders it. */
interface RendererLookup {
    /**
     * T and U appear in no parameter or in the return type, so they cannot be inferred and callers
     * must name them at the call site.
     */
    fun <T : Fragment.Data, U : ElementPayload> resolveRenderer(payload: ElementPayload): ElementRenderer?
}

/** What adding items to a list ended with. */
sealed interface RenderResult

/** More is to come: the caller adds a loading item and adds nothing after it. */
object RenderOutcome : RenderResult {
    /**
     * Stop and HasMore are both this one object, so a caller can only tell RenderOutcome apart
     * from EmptyRenderResult.
     */
    val Stop: RenderOutcome get() = this
    val HasMore: RenderOutcome get() = this
}

/** Nothing more to come. */
object EmptyRenderResult : RenderResult {
    /**
     * Gives the object itself under a named accessor.
     */
    val Empty: EmptyRenderResult get() = this
}

/** Adds a payload as one list item drawn by its renderer. */
object LazyItemsHelper {
    fun renderItems(
        elementRenderer: ElementRenderer,
        renderer: ListSectionRenderer,
        context: RendererContext,
        payload: ElementPayload,
        scope: LazyListScope,
        modifier: Modifier,
    ): RenderResult {
        // The composable runs when the list lays the item out, not during this call.
        scope.item { elementRenderer.render(renderer, context, payload, modifier) }
        // Always reports nothing more to come, so callers add no loading item after it.
        return EmptyRenderResult
    }
}
