/*
 * Turns a string into another of the same length by XOR-ing each character with the entry at the
 * same index of a lazily built key table. Because XOR undoes itself, running decode on its own
 * output gives back the input.
 */
package telemetry

object XorTextReader {
    var keyTable: CharArray? = null

    fun decode(encrypted: String): String {
        // The table is built once, on first call, and reused by every later call.
        val table = keyTable ?: CharArray(32767).also {
            keyTable = it
            var i = 0
            var previous = 3

            while (i < it.size) {
                // The result of % 63 stays between 0 and 62, so the XOR below only changes the low
                // six bits of each character.
                previous = (previous + (previous xor i) + 107) % 63
                it[i] = previous.toChar()
                i++
            }
        }

        val output = CharArray(encrypted.length)
        val input = encrypted.toCharArray()
        var index = 0

        while (index < encrypted.length) {
            output[index] = (input[index].code xor table[index].code).toChar()
            index++
        }

        return String(output)
    }
}
