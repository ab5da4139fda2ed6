/*
 * Converts between Artwork6 and an object with two optional string fields, key and url, reading
 * them in any order and writing them in a fixed one.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyUrlAdapter2 : Adapter<Artwork6> {
    private val RESPONSE_KEYS: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork6 {
        var key: String? = null
        var url: String? = null
        while (true) {
            // Index 0 is key and 1 is url, matching RESPONSE_KEYS; any other result ends the loop,
            // and a missing field stays null rather than failing.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Artwork6(key = key, url = url)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Artwork6
    ) {
        // Both names are always written, so a null value comes out as an explicit JSON null.
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Artwork6
    ) {
        write(writer, customScalarAdapters, value)
    }
}
