/*
 * Renders a SingleItemSectionData section by handing it to
 * SectionTreatmentDispatcher.renderSection, with an empty lambda as the last argument.
 */
package app.section

import androidx.compose.runtime.Composable
import app.pinot.section.SectionTreatmentDispatcher
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ItemRenderer

@Composable
fun renderSingleItem(
    renderer: ItemRenderer, context: RendererContext,
    serverElement: ServerElementSectionData.SingleItemSectionData
) {
    SectionTreatmentDispatcher.renderSection(
        renderer,
        context,
        serverElement,
        {}
    )
}
