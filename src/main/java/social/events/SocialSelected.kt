/*
 * ClEvent3 pairing an AppView with a nullable parent view, whose companion keeps a shared key
 * table and an XOR string decoder.
 */
package social.events

import com.netflix.cl.model.AppView

data class SocialSelected(
     val parentView: AppView?,
     val appView: AppView
) : ClEvent3 {
    companion object {
        @JvmField
        var m_key: CharArray? = null

        // Builds the key table on first use, then XORs each character with it.
        @JvmStatic
        fun decryptString(array: String): String {
            if (m_key == null) {
                // Short.MAX_VALUE + 0 sizes the table at 32767 entries, one per input index.
                m_key = CharArray(Short.MAX_VALUE + 0)
                var charValue = 3
                for (i in m_key!!.indices) {
                    // Taking the non-negative sum modulo 63 keeps every entry within 0..62.
                    charValue = (charValue + (charValue xor i) + 64) % 63
                    m_key!![i] = charValue.toChar()
                }
            }
            val result = CharArray(array.length)
            val charArray = array.toCharArray()
            // Input character i uses key entry i, so strings over 32767 characters throw
            // ArrayIndexOutOfBoundsException.
            for (i in array.indices) {
                // XOR undoes itself, so decoding the output again returns the original string.
                result[i] = (charArray[i].code xor m_key!![i].code).toChar()
            }
            return String(result)
        }
    }

}
