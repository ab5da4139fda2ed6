/*
 * Converts Artwork, a single nullable url string, to and from JSON. The url is null when the name
 * is missing or holds JSON null, and toJson always writes the url name even when the value is
 * null.
 */
package app.graphql.adapters

import app.graphql.Artwork
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlHolderAdapter : Adapter<Artwork> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork {
        var url: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // url is the first KEYS entry, so index 0 maps to it, and any other result ends
                // the loop.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Artwork(
            url = url
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Artwork) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val KEYS: List<String> = listOf(
        "url",
    )
}
