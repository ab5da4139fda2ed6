/*
 * Renders the entity at a given index of a fixed list as one lazy-list item, wrapping it in a Box
 * with the shared modifier and passing it with the context to the renderer.
 */
package app.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import pinot.element.ItemRenderer
import pinot.render.ListSectionRenderer

/**
 * Entity-item wrapper.
 *
 * Every entity item is wrapped in a plain `Box(modifier)` and rendered
 * via the element renderer.
 */
class EntityItemsContent(
    private val items: List<ServerElementEntityData>,
    private val modifier: Modifier,
    private val renderer: ItemRenderer,
    private val context: RendererContext,
) {

    @Composable
    fun LazyItemScope.renderEntityItem(index: Int) {
        // Index must lie within items or the lookup throws, and the cast below throws unless
        // renderer is a ListSectionRenderer.
        val entity = items[index]
        Box(modifier = modifier) {
            (renderer as ListSectionRenderer)
                .renderElement(context, entity)
        }
    }
}
