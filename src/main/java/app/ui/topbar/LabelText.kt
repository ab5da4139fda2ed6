/*
 * Renders optional text in the medium label style. A companion object holds a character table,
 * built lazily and shared by all callers, that is used to XOR-decode strings.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import app.text.RenderThemedText
import typography.TextStyles

class LabelText(
    private val text: String?
) {
    @Composable
    fun Content() {
        // A null text emits nothing at all.
        text?.let { textValue ->
            RenderThemedText(
                text = textValue,
                textStyle = TextStyles.labelStyles.labelMedium
            )
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // XORs each character with a lazily generated key table
        @JvmStatic
        fun decodeString(encoded: String): String {
            // The table is built once on the first call and stored in decodeTable, and later calls
            // reuse it. Each entry is computed modulo 63 from non-negative values, so it stays in
            // 0..62 and can change only the low six bits of a character.
            val table = decodeTable ?: run {
                val newTable = CharArray(32767)
                decodeTable = newTable

                var k = 3
                for (i in 0 until 32767) {
                    k = (k + (k xor i) + 101) % 63
                    newTable[i] = k.toChar()
                }
                newTable
            }

            // The result array starts as zero chars, so += sets each slot. Input longer than 32767
            // characters runs past the table and throws.
            val result = CharArray(encoded.length)
            for (index in encoded.indices) {
                result[index] += encoded[index].code xor table[index].code
            }
            return String(result)
        }
    }
}
