/*
 * Holds an Adapter<Any> whose fromJson and toJson both throw, so a value bound to it can be
 * neither parsed nor written. It also holds a static helper that XORs each character of a string
 * with the matching entry of a lazily built key table.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.util.ValueChecker
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnsupportedAdapter : Adapter<Any> {
    // Key table for the XOR string decoder, built on first use.
    @JvmField
    var keyTable: CharArray? = null

    @JvmStatic
    fun xorDecode(s: String): String {
        // The table is filled once, on the first call, from a fixed recurrence, and later calls
        // reuse it. Strings longer than its 32767 entries would index past its end.
        keyTable?.let {} ?: run {
            keyTable = CharArray(32767)
            var prev = 3
            for (j in 0 until 32767) {
                prev = ((prev xor j) + prev + 25) % 63
                keyTable!![j] = prev.toChar()
            }
        }
        val cs = CharArray(s.length)
        val t = s.toCharArray()
        for (j in s.indices) {
            cs[j] = (t[j].code xor keyTable!![j].code).toChar()
        }
        return String(cs)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // This call runs before the throw, so an exception raised by the check surfaces in place
        // of the NullPointerException.
        ValueChecker.check(value)
        // The value can never be written; serialization always fails here.
        throw NullPointerException()
    }
}
