/*
 * Converts between a JSON object with one optional "url" string and Image, and ImageAdapter uses
 * it for its nested image field. A missing or null url yields Image(url = null), and toJson always
 * writes the "url" key, null included.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between JSON and [Image.url]
 */
object UrlAdapter: Adapter<Image> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Image(
        url = url)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  private val RESPONSE_NAMES = listOf("url")
}
