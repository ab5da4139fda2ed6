/*
 * Converts between a JSON object with one optional "name" string and Developer, using
 * NullableStringAdapter. A JSON null or an absent field both give a Developer whose name is null.
 * toJson always writes the "name" key, emitting null when the value is null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between JSON and [Developer.name]
 */
object NameAdapter: Adapter<Developer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Developer {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Developer(
        name = name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Developer) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_NAMES = listOf("name")
}
