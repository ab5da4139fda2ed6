/*
 * Draws a server-sent box shot element as labeled vertical artwork and forwards taps to the
 * renderer context as click events.
 */
package ui.pinot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag
import app.ui.gamecard.GameArtwork

object BoxShotTreatment {
    @Composable
    fun renderBoxShotTreatment(
        context: RendererContext,
        serverElement: ServerElementEntityData.BoxShot,
        modifier: Modifier
    ) {
        val boxShotPayload = serverElement.payload.boxShot
        val url = boxShotPayload?.contextualArtwork?.verticalArtwork?.basicImage?.url
        // Nothing is composed when the vertical artwork URL is missing, and a missing title falls
        // back to an empty string.
        url?.let {
            // The test tag combines the section id and row, so each placed item has its own tag.
            GameArtwork.LabeledArtwork(
                boxShotPayload?.unifiedEntity?.movieOrShowEntity?.details?.title ?: "",
                url,
                { dispatchClick(context, serverElement) },
                modifier
                    .withTestTag("PinotBoxShotEntityTreatment:${serverElement.section.id}_r:${serverElement.row}"),
            )
        }
    }

    private fun dispatchClick(context: RendererContext, serverElement: ServerElementEntityData.BoxShot) {
        // Each tap sends a Click UiEvent that wraps this element.
        context.onEvent(UiEvent(serverElement, UiEvent.ActionType.Click))
    }
}
