/*
 * Wraps one Optional flag as an input value, compared by that flag alone. A companion XORs strings
 * against a key table that is built lazily.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

class PinotCapabilitiesButtonBaseInput(
    canHandleActions: Optional.Present<*>
) {
    /**
     * The constructor accepts only Optional.Present, so this field is never Absent, even though it
     * is typed as Optional<*>.
     */
    val canHandleActions: Optional<*> = canHandleActions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotCapabilitiesButtonBaseInput) return false
        
        return canHandleActions == other.canHandleActions
    }

    override fun hashCode(): Int {
        return canHandleActions.hashCode()
    }

    override fun toString(): String {
        return "PinotCapabilitiesButtonBaseInput(canHandleActions=$canHandleActions)"
    }
    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        // Decodes a string by XOR-ing each char with a lazily built key table
        @JvmStatic
        fun unscramble(str: String): String {
            // Built on the first call and then reused; with 0x7FFF entries, a string longer than
            // that runs past the table's index range.
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(0x7FFF)
                var i = 3
                for (idx in 0 until 0x7FFF) {
                    // All terms are non-negative, so each entry lies in 0..62.
                    i = (i + (i xor idx) + 88) % 63
                    xorKeyTable!![idx] = i.toChar()
                }
            }

            val result = CharArray(str.length)
            val strChars = str.toCharArray()
            // XOR with the same key undoes itself, so running the result through this function
            // again returns the original input.
            for (idx in str.indices) result[idx] = (strChars[idx].code xor xorKeyTable!![idx].code).toChar()
            return String(result)
        }
    }
}
