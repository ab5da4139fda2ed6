/*
 * Keeps header values in insertion order.
 */
package app.encoding

import com.netflix.msl.io.MslEncoderException

/** Header data: named values (text, bytes, numbers, nested entries, encodable values). */
class PlayerEntry {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    /**
     * The value comes before the key; a repeated key replaces the value in place.
     */
    fun put(value: Any?, key: String) {
        values[key] = value
    }

    /**
     * Throws for a missing key or a non-text value.
     */
    @Throws(MslEncoderException::class)
    fun getString(key: String): String =
        values[key] as? String ?: throw MslEncoderException("no text under '$key'", null)

    override fun toString(): String = values.toString()
}
