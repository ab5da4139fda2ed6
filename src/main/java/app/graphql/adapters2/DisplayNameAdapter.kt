/*
 * Maps a one-field JSON object to a Tag and back. fromJson keeps the displayName value, which is
 * null when the key is absent or null. toJson always writes the displayName key, even when its
 * value is null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DisplayNameAdapter : Adapter<Tag> {
  private val FIELD_NAMES: List<String> = listOf("displayName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
    var displayName: String? = null
    // Only one name is matched, and a repeated key keeps the last value. The loop ends on any
    // other selectName result.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Tag(
      displayName = displayName
    )  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tag,
  ) {
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }

}
