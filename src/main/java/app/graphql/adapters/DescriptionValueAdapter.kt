/*
 * Converts DescriptionValue to and from a JSON object whose only recognised key is description,
 * holding a nullable string. The loop keeps reading until selectName no longer reports that key,
 * then builds the value.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DescriptionValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionValueAdapter : Adapter<DescriptionValue> {
    private val FIELD_NAMES = listOf<String>(
        "description"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionValue {
        var description: String? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // If the key appears more than once, the last occurrence wins, because each match
            // overwrites description.
            0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              // Reached when selectName reports no further matched key, which also covers an
              // object without description; the result then holds null.
              return DescriptionValue(
                description = description
              )
            }
          }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DescriptionValue
    ) {
        writer.name("description")
        // The key is always emitted, so a null description is written as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

}
