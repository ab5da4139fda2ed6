/*
 * Chooses how a server-driven section is drawn by reading the GraphQL __typename of its
 * sectionTreatment and calling the matching composable. Every branch passes on the same renderer,
 * context, element and content slot, so each treatment decides where the content goes. The
 * fallback path draws a top-start Column with a header line above the content.
 */
package app.pinot.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphql.adapters2.PinotSectionData
import pinot.element.ItemRenderer
import app.text.RenderThemedText
import typography.TextStyles
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

object SectionTreatmentDispatcher {
/**
 * Dispatches to the section treatment renderer that matches the sectionTreatment typename,
 * falling back to a plain text section for unknown or missing treatments.
 */
@Composable
public fun renderSection(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    val data = serverElement.data
    // The match is on exact typename strings, so any new or renamed server type takes the else
    // branch. A null sectionTreatment gives null here and lands there too.
    when (data.sectionTreatment?.__typename) {
        "PinotStandardSectionTreatment" ->
            renderStandardSection(renderer, context, serverElement, content)

        "PinotBillboardSectionTreatment" ->
            renderBillboardSection(renderer, context, serverElement, content)

        "PinotMultiHeadlineSectionTreatment" ->
            sectionLayout(renderer, context, serverElement, content)

        else -> renderTextSection(renderer, context, serverElement, content)
    }
}

@Composable
private fun renderTextSection(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val data = serverElement.data
        // The header text is the treatment typename itself. When sectionTreatment is null, the
        // elvis gives an empty string, and the text is still drawn with its 4dp top and 6dp bottom
        // padding.
        RenderThemedText(
            text = data.sectionTreatment?.__typename ?: "",
            modifier = Modifier
                .padding(top = 4.dp, bottom = 6.dp)
                .fillMaxWidth(),
            style = TextStyles.SectionTextStyle.Standard,
        )
        // content runs after the header inside the same Column, so the section's items stack below
        // it.
        content()
    }
}
}
