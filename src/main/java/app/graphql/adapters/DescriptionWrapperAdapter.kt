/*
 * Converts the single nullable "description" field of a JSON object into a DescriptionWrapper and
 * back. It reads and writes the same way as the other one-field adapters here, and the caller
 * opens and closes the enclosing object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DescriptionWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionWrapperAdapter : Adapter<DescriptionWrapper> {
    private val RESPONSE_NAMES = listOf("description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionWrapper {
        var description: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so an object without "description" still gives
        // DescriptionWrapper(null) and does not fail.
        return DescriptionWrapper(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionWrapper) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
