/*
 * Converts LocalizedString2, a single optional value string, to and from JSON. Both directions use
 * NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.LocalizedString2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValueHolderAdapter : Adapter<LocalizedString2> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedString2 {
    // The local variable shadows nothing in fromJson; in toJson the parameter is also called
    // value, which is why value.value reads the field.
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null key produces LocalizedString2 with a null value, not an error.
    return LocalizedString2(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalizedString2,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
