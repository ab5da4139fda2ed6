/*
 * Converts a LocalizedString3 to and from a JSON object with one optional string field, "value".
 */
package app.graphql.adapters

import app.graphql.LocalizedString3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueAdapter : Adapter<LocalizedString3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString3 {
        var value: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null and a missing field both leave value null.
            value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return LocalizedString3(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString3) {
        writer.name("value")
        // A null value is written as JSON null under the name "value".
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "value"
    )
}
