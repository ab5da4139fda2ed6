/*
 * Converts LocalizedDescription2, an object with one optional string field named value, to and
 * from JSON via the nullable string adapter.
 */
package app.graphql.adapters

import app.graphql.LocalizedDescription2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter : Adapter<LocalizedDescription2> {
  private val fieldNames: List<String> = listOf(
      "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription2 {
    var value: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // NullableStringAdapter turns a JSON null into a Kotlin null; a missing key also leaves
        // value null, so nothing here is required.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedDescription2(
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription2) {
    writer.name("value")
    // The value key is always written, as a JSON null when value is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
