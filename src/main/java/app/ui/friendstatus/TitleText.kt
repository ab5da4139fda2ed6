package app.ui.friendstatus

/**
 * Holds a title string and provides a character-table string decoder.
 *
 * **Algorithm:**
 * A 32767-entry table is built lazily on the first call to [decodeString].
 * Starting from 3, each entry is `(prev + (prev XOR i) + 89) % 63`.
 *
 * Decoding ([decodeString]):
 *   `decoded[i] = encoded[i] XOR decodeTable[i]`
 *
 * @param TitleText The held title string.
 */
internal class TitleText(val TitleText: String) {

    companion object {
        /**
         * Decodes a string by XOR-ing each character with the matching table entry.
         *
         * @param TitleText The encoded string to decode.
         * @return The decoded string.
         */
        fun decodeString(TitleText: String): String {
            if (decodeTable == null) {
                var prev = 3
                // Input longer than 32767 characters runs past this table and throws.
                decodeTable = CharArray(32767)
                for (i in 0 until 32767) {
                    // The modulo keeps every entry in 0..62. Each entry depends on the one before
                    // it, so the table must be filled in order.
                    prev = (prev + (prev xor i) + 89) % 63
                    decodeTable!![i] = prev.toChar()
                }
            }
            val output = CharArray(TitleText.length)
            val encoded = TitleText.toCharArray()
            for (charIdx in TitleText.indices) {
                // Every output slot starts as the zero character, so the addition leaves just the
                // XOR of the input character and its table entry.
                output[charIdx] = (output[charIdx].code + (encoded[charIdx].code xor decodeTable!![charIdx].code)).toChar()
            }
            return String(output)
        }

        /** Lazily-built 32767-entry table of values used by [decodeString]. */
        var decodeTable: CharArray? = null
    }
}
