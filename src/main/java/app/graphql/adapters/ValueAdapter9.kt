/*
 * Reads and writes LocalizedDescription7, a wrapper around one optional string stored under the
 * key value. Decoding scans fields until the reader returns no listed name. Encoding writes that
 * single name-value pair into an object the caller has already opened.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValueAdapter9 : Adapter<LocalizedDescription7> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription7 {
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An explicit JSON null and an absent key both result in a null value.
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return LocalizedDescription7(
            value = value
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription7) {
        writer.name("value")
        // value.value is the wrapped string; a null one is written as JSON null, and the key is
        // still emitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription7) {
        write(writer, customScalarAdapters, value)
    }
}
