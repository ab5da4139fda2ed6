/*
 * Places the caller's content composable alone inside one Column, adding no header, padding or
 * styling; the result depends only on what content emits.
 */
package app.pinot.section

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ItemRenderer

/** Billboard section treatment (PinotBillboardSectionTreatment): the section content, no header. */
@Composable
fun renderBillboardSection(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column {
        content()
    }
}
