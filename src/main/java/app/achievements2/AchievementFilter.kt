/*
 * Pairs a category list in a data class with a companion decoder whose key table is built on first
 * use and then shared by later calls.
 */
package app.achievements2

data class AchievementFilter(val categories: List<*>) {

    companion object {
        @JvmField
        var xorKey: CharArray? = null

        // Decodes a string by XOR with a lazily generated key table.
        @JvmStatic
        fun decrypt(str: String): String {
            if (xorKey == null) {
                var seed = 3
                xorKey = CharArray(32767)
                for (i in 0 until 32767) {
                    val ka = seed xor i
                    seed = (seed + ka + 114) % 63
                    xorKey!![i] = seed.toChar()
                }
            }

            val ca: CharArray = CharArray(str.length)
            val cb = str.toCharArray()
            for (i in str.indices) {
                // Each output char starts at zero, so it ends up as the input char XORed with the
                // key entry at the same index.
                ca[i] = (ca[i].toInt() + (cb[i].toInt() xor xorKey!![i].toInt())).toChar()
            }

            return String(ca)
        }

    }
}
