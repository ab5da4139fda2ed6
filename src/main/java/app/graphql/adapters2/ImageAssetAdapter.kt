/*
 * Reads and writes an image asset object with an optional key and url as VerticalArtwork2. Either
 * field may be missing or null, and both are always written back.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAssetAdapter : Adapter<VerticalArtwork2> {
  private val RESPONSE_KEYS = listOf("key", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerticalArtwork2 {
    var key: String? = null
    var url: String? = null
    // The labeled break leaves the while loop once selectName reports no further listed key.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Absent keys stay null, so an empty object yields VerticalArtwork2 with both fields null.
    return VerticalArtwork2(
        key = key,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VerticalArtwork2) {
    writeImageAsset(writer, customScalarAdapters, value)
  }

  fun writeImageAsset(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerticalArtwork2
  ) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
