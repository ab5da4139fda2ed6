/*
 * Converts between a JSON object with optional key and url strings and a BasicImage. fromJson
 * fills whichever of the two it finds and leaves the other null. toJson always writes both keys,
 * key then url, and writes null for any unset value.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ImageRefAdapter : Adapter<BasicImage> {
  /**
   * Index 0 means key and index 1 means url in the when branches below, so the list and the
   * branches must change together.
   */
  private val FIELD_NAMES: List<String> = listOf("key", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicImage {
    var key: String? = null
    var url: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BasicImage(
      key = key,
      url = url
    )  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasicImage,
  ) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

}
