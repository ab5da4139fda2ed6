/*
 * Draws a server-sent app icon element as a game card and reports taps on it back to the renderer
 * context as click events.
 */
package ui.pinot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag
import app.ui.gamecard.GameCard

object AppIconTreatment {
    @Composable
    fun renderAppIconTreatment(
        context: RendererContext,
        serverElement: ServerElementEntityData.AppIcon,
        modifier: Modifier
    ) {
        val payload = serverElement.payload
        val appIconPayload = payload.appIcon
        val unifiedEntity = appIconPayload?.unifiedEntity
        // Without a unified entity nothing is composed. Otherwise a missing game title becomes an
        // empty string, while the subtitle, icon URL and first tag name may pass through as null.
        if (unifiedEntity != null) {
            GameCard.GameCardWithTitle(
                unifiedEntity.onGame?.title ?: "",
                unifiedEntity.subGameInfo?.subGame?.displaySubtitle,
                appIconPayload?.contextualArtwork?.icon?.basicImage?.url,
                unifiedEntity.onGame?.tags?.firstOrNull()?.displayName,
                { dispatchClick(context, serverElement) },
                modifier
                    .withTestTag("PinotAppIconEntityTreatment_s:${serverElement.section.id}_r:${serverElement.row}")
            )
        }
    }

    private fun dispatchClick(context: RendererContext, serverElement: ServerElementEntityData.AppIcon) {
        // The event carries the whole server element, so the receiver can tell which item was
        // tapped.
        context.onEvent(UiEvent(serverElement, UiEvent.ActionType.Click))
    }
}
