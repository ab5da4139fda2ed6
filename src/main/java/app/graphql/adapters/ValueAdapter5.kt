/*
 * Reads and writes a LocalizedDescription5 holding one optional string, value. Both directions use
 * NullableStringAdapter. On reading, a JSON null or a missing name gives a null value; on writing,
 * a null value becomes JSON null.
 */
package app.graphql.adapters

import app.graphql.LocalizedDescription5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueAdapter5: Adapter<LocalizedDescription5> {
    private val FIELD_NAMES: List<String> = listOf("value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription5 {
        var value: String? = null
        // If the name is absent the loop body never runs, leaving value null rather than failing.
        while (reader.selectName(FIELD_NAMES) == 0) {
            value = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return LocalizedDescription5(value = value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription5) {
        writer.name("value")
        // The value name is always written, even when the value is null, so the output always
        // contains the field.
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription5) {
        writeValue(writer, customScalarAdapters, value)
    }
}
