/*
 * Maps a LandscapeHeroImageAsset to and from a JSON object with optional url and key strings.
 * Neither field is required, so an empty object decodes to LandscapeHeroImageAsset(url = null, key
 * = null).
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlKeyAdapter2 : Adapter<LandscapeHeroImageAsset> {

    private val fieldNames = listOf("url", "key")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): LandscapeHeroImageAsset {
        var url: String? = null
        var key: String? = null

        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                // NullableStringAdapter accepts a JSON null as well as a string, so {"url":null}
                // sets url to null without error.
                0 -> url = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> key = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        return LandscapeHeroImageAsset(
            url = url,
            key = key,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LandscapeHeroImageAsset
    ) {
        // Null fields are still written, as explicit JSON nulls, so the output always has both
        // names.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

}
