/*
 * Reads and writes IdOnlyData as JSON with one required id string. fromJson collects id until
 * selectName stops matching and then builds the value. toJson delegates to writeValue, which
 * writes only the id name and value inside an object opened by the caller.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyDataAdapter : Adapter<IdOnlyData> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdOnlyData {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is forced with !!, so input without an id throws a NullPointerException instead of
    // producing a value.
    return IdOnlyData(
      id = id!!
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdOnlyData,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdOnlyData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
