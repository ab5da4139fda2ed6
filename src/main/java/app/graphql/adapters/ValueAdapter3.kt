/*
 * Converts between LocalizedDescription8 and a JSON object with one optional "value" string.
 * Reading and writing follow the same single-field pattern as the description adapters and leave
 * the object's braces to the caller.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValueAdapter3 : Adapter<LocalizedDescription8> {
    private val RESPONSE_NAMES = listOf("value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription8 {
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or a missing field leaves value null, and the result is still built.
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocalizedDescription8(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription8) {
        // The name is written even when value.value is null, so the output always has the key,
        // holding a JSON null in that case.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
