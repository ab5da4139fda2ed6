/*
 * Maps Artwork4, an optional url and an optional key, to and from the JSON object the caller has
 * opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArtworkItemAdapter : Adapter<Artwork4> {
  private val RESPONSE_NAMES: List<String> = listOf("url", "key")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork4 {
    var url: String? = null
    var key: String? = null
    while (true) {
      // selectName gives 0 for "url" and 1 for "key", matching their positions in RESPONSE_NAMES;
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Artwork4(
      url = url,
      key = key,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork4) {
    // Both names are always written, with JSON null for a null value.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
