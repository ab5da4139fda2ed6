/*
 * Reads and writes Artwork3 from an object with two nullable string fields, key and url.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyUrlAdapter3 : Adapter<Artwork3> {
    private val FIELD_NAMES = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork3 {
        var key: String? = null
        var url: String? = null
        // Fields may arrive in any order; a missing one stays null, and a repeated one keeps its
        // last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Artwork3(key, url)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Artwork3
    ) {
        // Both names are always written, null values as JSON null, in the fixed order key then url
        // regardless of input order.
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
