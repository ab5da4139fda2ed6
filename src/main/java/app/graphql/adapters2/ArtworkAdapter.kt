/*
 * Converts between a JSON object with one "artwork" field and ArtworkData, passing the nested
 * value through Artwork5Adapter wrapped with obj() and nullable(). fromJson expects the reader to
 * be inside the object already. toJson writes only the name and value, with no beginObject or
 * endObject call here.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between JSON and [ArtworkData.artwork]
 */
object ArtworkAdapter: Adapter<ArtworkData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkData {
    var artwork: Artwork5? = null
    while (true) {
      // The loop stops at the first selectName result other than 0, so if "artwork" never matches,
      // the field stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> artwork = Artwork5Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ArtworkData(
        artwork = artwork)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkData) {
    writer.name("artwork")
    Artwork5Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
  }

  private val RESPONSE_NAMES = listOf("artwork")
}
