/*
 * Parses and writes Artwork3 as an object with two optional strings, key and url, matched by their
 * position in RESPONSE_NAMES.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyUrlAdapter : Adapter<Artwork3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork3 {
    var key: String? = null
    var url: String? = null

    while (true) {
      // Keys may arrive in any order; for {"url":"u"} the loop sets url to "u" and key stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Artwork3(key = key, url = url)
  }
  /**
   * Both keys are written every time, key before url, with null values written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork3) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
  private val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "url"
  )
  const val STABILITY_BITS: Int = 8
}
