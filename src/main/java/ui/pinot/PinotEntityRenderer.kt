/*
 * Implements ElementRenderer for entity elements. Single items go through render, which narrows
 * the payload and hands it to a per-type treatment, while list sections go through renderItems,
 * which delegates to LazyItemsHelper with this renderer. The companion holds a shared XOR key
 * table that is built on first use and reused by later decodes.
 */
package ui.pinot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ElementPayload
import pinot.element.ElementRenderer
import pinot.element.ItemRenderer
import pinot.element.LazyItemsHelper
import pinot.element.RenderResult
import pinot.render.ListSectionRenderer

class PinotEntityRenderer : ElementRenderer {
    @Composable
    override fun render(
        renderer: ItemRenderer,
        context: RendererContext,
        payload: ElementPayload,
        modifier: Modifier
    ) {
        // The cast throws ClassCastException if a payload other than ServerElementEntityData is
        // routed here.
        renderServerElement(renderer, context, payload as ServerElementEntityData, modifier)
    }

    override fun renderItems(
        renderer: ListSectionRenderer,
        context: RendererContext,
        payload: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier.Companion,
    ): RenderResult {
        // The section payload is cast to ServerElementEntityData before delegating, so any other
        // section payload throws ClassCastException.
        return LazyItemsHelper.renderItems(this, renderer, context, payload as ServerElementEntityData, scope, modifier)
    }

    companion object {
        @JvmField
        var xorKey: CharArray? = null

        // Decodes a string by XOR with a lazily generated key stream
        @JvmStatic
        fun decryptString(encrypted: String): String {
            val decoded: CharArray
            // The table is built only while it is null. The recurrence starts from a fixed seed,
            // so every build yields the same table.
            if (xorKey == null) {
                xorKey = CharArray(32767)
                var num = 3
                for (n in 0..<32767) {
                    num = (num + (num xor n) + 77) % 63
                    xorKey!![n] = num.toChar()
                }
            }

            decoded = CharArray(encrypted.length)
            val chars = encrypted.toCharArray()

            for (i in 0..<encrypted.length) {
                // Each output char is the input char XORed with the key char at the same index.
                // The decoded array starts zeroed, so adding to it just stores that value.
                decoded[i] = decoded[i] + (chars[i].code xor xorKey!![i].code)
            }

            val r = String(decoded)

            return r
        }
    }

    @Composable
    fun renderServerElement(
        renderer: ItemRenderer,
        context: RendererContext,
        serverElement: ServerElementEntityData,
        modifier: Modifier
    ) {
        // Each entity subtype goes to its own treatment object, which then decides whether
        // anything is drawn.
        when (serverElement) {
            is ServerElementEntityData.AppIcon -> {
                AppIconTreatment.renderAppIconTreatment(context, serverElement, modifier)
            }
            is ServerElementEntityData.BoxShot -> {
                BoxShotTreatment.renderBoxShotTreatment(context, serverElement, modifier)
            }
            is ServerElementEntityData.StandardBoxShot -> {
                StandardBoxShotTreatment.renderStandardBoxShotTreatment(context, serverElement, modifier)
            }
        }
    }
}
