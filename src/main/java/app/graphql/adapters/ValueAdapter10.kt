/*
 * Maps an ErrorMessage to and from a JSON object whose single optional field is value.
 */
package app.graphql.adapters

import app.graphql.ErrorMessage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValueAdapter10 : Adapter<ErrorMessage> {
  private val fieldNames: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorMessage {
    var value: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        // A JSON null or a missing key both leave value null. The first non-listed result from
        // selectName stops reading.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ErrorMessage(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ErrorMessage,
  ) {
    // value is always written, even when null, so readers always see the key.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
