/*
 * Holds a checkbox's label and optional second line of text as an immutable value with structural
 * equality and hashing. A companion helper XORs strings against a key stream that is built on
 * first use and then cached in a shared static field.
 */
package checkbox

class CheckboxText(label: String, description: String?) {
    val label: String
    val description: String?

    init {
        this.label = label
        this.description = description
    }

    /**
     * Two instances are equal only when both label and description match, and a null description
     * equals only another null description, which keeps equality consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckboxText) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    // 961 = 31 * 31: an always-null field sits between label and description.
    override fun hashCode(): Int = label.hashCode() * 961 + (description?.hashCode() ?: 0)

    override fun toString(): String =
        "HawkinsCheckboxText(label=$label, description=null, errorMessage=$description)"

    companion object {
        @JvmField
        var keyStream: CharArray? = null

        /** XORs each character of [s] with a lazily generated key stream. */
        @JvmStatic
        fun unscramble(s: String): String {
            // The key stream is generated on the first call only and reused after that. Each entry
            // depends on the previous key and its own index.
            if (keyStream == null) {
                val keys = CharArray(32767)
                keyStream = keys
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 43) % 63
                    keys[index] = key.toChar()
                }
            }
            val keys = keyStream!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            // Each character is XORed with the key at the same position, so the output has the
            // input's length and applying the function twice gives back the input. Inputs must be
            // no longer than the key stream.
            for (index in 0 until s.length) {
                result[index] = (chars[index].code xor keys[index].code).toChar()
            }
            return String(result)
        }
    }
}
