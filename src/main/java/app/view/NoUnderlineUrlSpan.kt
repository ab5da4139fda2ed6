/*
 * Provides a URL span that draws its link without an underline. Its companion also offers an XOR
 * decoder that other classes call to fill their string fields.
 */
package app.view

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String?) : URLSpan(url) {

    companion object {
        private const val KEY_TABLE_SIZE = 32767
        private lateinit var paramName: String
        var keyTable: CharArray? = null

        init {
            initStrings(false)
        }

        /** Decodes [input] by XOR-ing each char with a generated key table. */
        fun xorDecode(input: String): String {
            if (keyTable == null) {
                // The table is built once and then cached in keyTable. Each entry comes from the
                // previous key and its index, and % 63 keeps every value between 0 and 62.
                keyTable = CharArray(KEY_TABLE_SIZE).also { table ->
                    var key = 3
                    for (idx in 0 until KEY_TABLE_SIZE) {
                        key = (key + (key xor idx) + 88) % 63
                        table[idx] = key.toChar()
                    }
                }
            }
            // The char at index i is XORed with table entry i, so the input can be at most
            // KEY_TABLE_SIZE chars long.
            return CharArray(input.length)
                .apply {
                    input.toCharArray().forEachIndexed { i, c ->
                        this[i] = (c.code xor keyTable!![i].code).toChar()
                    }
                }
                .let(::String)
        }

        // Decodes the strings used by this class.
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            paramName = xorDecode("")
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Clears the underline after the superclass has set the link's draw state.
        ds.isUnderlineText = false
    }
}
