/*
 * Decodes strings by XORing each character with the entry at the same index in a character table
 * that is generated on first use and then reused.
 */
package app.net.retry

object StringCipher {
    private var cipherTable: CharArray? = null

    fun decrypt(input: String): String {
        val table = cipherTable ?: buildCipherTable().also {
            cipherTable = it
        }

        val result = CharArray(input.length)
        val inputChars = input.toCharArray()
        for (index in inputChars.indices) {
            // result starts zero-filled, so the sum is just the XOR; input longer than 0x7FFF
            // characters runs past the table and throws.
            result[index] = (result[index].code + (inputChars[index].code xor table[index].code)).toChar()
        }

        return String(result)
    }

    private fun buildCipherTable(): CharArray {
        val table = CharArray(0x7FFF)
        var seed = 0x03
        for (index in table.indices) {
            seed = (seed + (seed xor index) + 0x6E) % 0x3F
            table[index] = seed.toChar()
        }
        return table
    }
}
