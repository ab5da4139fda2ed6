/*
 * Maps a JSON object holding one nullable description string to Description and back. A missing
 * name and a JSON null both give a null description, and toJson always writes the name, as null if
 * needed.
 */
package app.graphql.adapters

import app.graphql.Description
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DescriptionAdapter4 : Adapter<Description> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
        var description: String? = null
        while (true) {
            // Only index 0 is handled, and any other result from selectName ends the loop.
            when (reader.selectName(KEYS)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Description(
            description = description
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Description) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    private val KEYS: List<String> = listOf(
        "description",
    )
}
