package com.netflix.mediaclient.util

object StringDecryptor {

    @JvmField
    var xorKeyTable: CharArray? = null

    // Builds the key table once, then XORs each input character with the table entry at its index.
    @JvmStatic
    fun decrypt(input: String): String {
        if (xorKeyTable == null) {
            xorKeyTable = CharArray(0x7FFF)
            var state = 3
            for (i in xorKeyTable!!.indices) {
                state = (state + (state xor i) + 60) % 63
                xorKeyTable!![i] = state.toChar()
            }
        }

        val inputChars = input.toCharArray()
        val output = CharArray(input.length)
        for (i in input.indices) {
            val keyChar = xorKeyTable!![i]
            val xored = inputChars[i].code xor keyChar.code
            output[i] = output[i] + xored
        }
        return String(output)
    }
}
