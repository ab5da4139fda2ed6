/*
 * Converts Tag2, an optional numeric id, display name and displayable flag, to and from the JSON
 * object the caller opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrentPlayerAdapter : Adapter<Tag2> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "isDisplayable")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag2 {
    var id: Int? = null
    var displayName: String? = null
    var isDisplayable: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter reads the id as an Int and accepts JSON null.
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isDisplayable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is optional: an object holding only {"id": 7} gives Tag2(7, null, null).
    return Tag2(
      id = id,
      displayName = displayName,
      isDisplayable = isDisplayable,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag2) {
    // The writer emits all three names in RESPONSE_NAMES order, using JSON null for unset values.
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("isDisplayable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayable)
  }
}
