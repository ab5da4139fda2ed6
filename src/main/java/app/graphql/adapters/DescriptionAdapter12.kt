/*
 * Maps a one-field description object to DescriptionData and back, treating description as
 * optional on both sides.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DescriptionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionAdapter12 : Adapter<DescriptionData> {
    private val FIELD_NAMES = listOf("description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionData {
        var description: String? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                // NullableStringAdapter accepts a JSON null, so an explicit null and a missing key
                // both give description = null.
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! check here, so an object with no recognised keys still yields
        // DescriptionData(description = null).
        return DescriptionData(
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionData) {
        // The key is always written, as null when description is null, so the output never leaves
        // it out.
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
