/*
 * Draws the standard section layout: a top-start Column holding an optional header from the
 * section data's displayString, followed by the caller's content slot. The dispatcher calls it
 * when the treatment typename is PinotStandardSectionTreatment.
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
import com.netflix.mediaclient.util.withTestTag

/**
 * Standard section treatment (PinotStandardSectionTreatment):
 * an optional header text from displayString above the section content.
 */
@Composable
public fun renderStandardSection(
    renderer: ItemRenderer,
    context: RendererContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the caller's modifier goes on the Column. The header starts from a fresh Modifier, so
    // the caller's sizing or padding does not apply to the text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val headerText = serverElement.data.displayString
        // A null displayString drops the header row entirely. An empty string still draws a padded
        // empty row.
        if (headerText != null) {
            // The test tag embeds the element id, so an id of 42 gives
            // "PinotStandardSectionTreatment_s:42" and lets UI tests find one section's header.
            RenderThemedText(
                text = headerText,
                modifier = Modifier
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 6.dp)
                    .fillMaxWidth()
                    .withTestTag("PinotStandardSectionTreatment_s:${serverElement.id}"),
                style = TextStyles.SectionTextStyle.Standard,
            )
        }
        // content is drawn whether or not a header was shown.
        content()
    }
}
