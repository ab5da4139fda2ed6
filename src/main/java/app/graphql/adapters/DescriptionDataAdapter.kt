/*
 * Reads and writes a PreferredLanguageInvalidError as a JSON object with one nullable string
 * field, description. Decoding returns as soon as selectName gives anything but 0, and encoding
 * writes the key and its value unconditionally.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PreferredLanguageInvalidError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionDataAdapter : Adapter<PreferredLanguageInvalidError> {
    private val FIELD_NAMES = listOf<String>(
        "description"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageInvalidError {
        var description: String? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // NullableStringAdapter yields null for a JSON null, and a missing key leaves
            // description at its initial null, so both inputs produce the same object.
            0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              return PreferredLanguageInvalidError(
                description = description
              )
            }
          }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreferredLanguageInvalidError
    ) {
        writer.name("description")
        // A null description is written as an explicit JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

}
