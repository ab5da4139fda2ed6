/*
 * Maps an Artwork5, with optional key and url strings, to and from the JSON object the caller
 * opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Artwork5Adapter : Adapter<Artwork5> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork5 {
    var key: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field that is missing or JSON null stays null, so an empty object gives Artwork5(null,
    // null).
    return Artwork5(
      key = key,
      url = url,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork5) {
    // toJson always writes both names, emitting JSON null for absent values, so key and url appear
    // in every output.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
