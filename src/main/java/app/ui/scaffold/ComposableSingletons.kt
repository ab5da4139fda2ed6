/*
 * Recovers strings by XORing each character with the character at the same position in a lazily
 * built key table.
 */
package app.ui.scaffold

internal object ComposableSingletons {

    // XOR key stream, built on first use.
    private val table: CharArray by lazy {
        CharArray(0x7FFF).also { v ->
            var k = 3
            for (j in v.indices) {
                k = (k + (k xor j) + 30) % 0x3F; v[j] = k.toChar()
            }
        }
    }

    @JvmStatic
    fun decode(s: String): String =
        CharArray(s.length) { (s[it].code xor table[it].code).toChar() }.concatToString()
}
