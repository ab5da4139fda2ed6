/*
 * Draws a standard box shot element as labeled vertical artwork and sends a click event to the
 * renderer context on tap.
 */
package ui.pinot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag
import app.ui.gamecard.GameArtwork

object StandardBoxShotTreatment {
    @Composable
    fun renderStandardBoxShotTreatment(
        context: RendererContext,
        serverElement: ServerElementEntityData.StandardBoxShot,
        modifier: Modifier
    ) {
        val sbsPayload = serverElement.payload
        // Only the standard box shot's vertical artwork URL decides whether anything is drawn.
        // When that URL is null, the composable emits nothing.
        val url = sbsPayload.standardBoxShot?.contextualArtwork?.verticalArtwork?.basicImage?.url
        url?.let {
            // The title comes from the payload's box shot entity, not from the standard box shot.
            // It is therefore an empty string whenever that box shot or its details are absent.
            val unifiedEntity = sbsPayload.boxShot?.unifiedEntity
            GameArtwork.LabeledArtwork(
                unifiedEntity?.movieOrShowEntity?.details?.title ?: "",
                url,
                { dispatchClick(context, serverElement) },
                modifier
                    .withTestTag("PinotStandardBoxshotEntityTreatment:${serverElement.section.id}_r:${serverElement.row}"),
            )
        }
    }

    private fun dispatchClick(context: RendererContext, serverElement: ServerElementEntityData.StandardBoxShot) {
        // Taps follow the same click path as the other treatments, a Click UiEvent that wraps this
        // element.
        context.onEvent(UiEvent(serverElement, UiEvent.ActionType.Click))
    }
}
