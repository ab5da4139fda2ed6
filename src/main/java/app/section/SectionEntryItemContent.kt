/*
 * Renders one section entry as a lazy-list item through SectionTreatmentDispatcher, and also
 * offers a string transform that XORs each character against a shared table built lazily.
 */
package app.section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.pinot.section.SectionTreatmentDispatcher
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.element.ItemRenderer

/**
 * Composable that renders a single pinot section entry
 * from a [ServerElementSectionData.SectionEntryData].
 */
class SectionEntryItemContent(
    private val renderer: ItemRenderer,
    private val context: RendererContext,
    private val sectionEntry: ServerElementSectionData.SectionEntryData,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        SectionTreatmentDispatcher.renderSection(
            renderer,
            context,
            sectionEntry,
            {},
        )
    }

    companion object {
        // XOR table built on first use by decode.
        @JvmField
        var table: CharArray? = null

        @JvmStatic
        fun decode(s: String): String {
            // The table is filled once on the first call and reused after that; each entry comes
            // from the previous seed, and the modulo keeps every value between 0 and 62.
            if (table == null) {
                table = CharArray(32767)
                var seed = 3
                for (index in 0 until 32767) {
                    seed = (seed + (seed xor index) + 79) % 63
                    table!![index] = seed.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (index in s.indices) {
                // Each output char is the input char XORed with the table entry at the same
                // position, so decoding twice restores the input; an empty string gives an empty
                // string.
                result[index] += chars[index].code xor table!![index].code
            }
            return String(result)
        }
    }
}
