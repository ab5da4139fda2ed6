/*
 * Converts a JSON object with optional "iconId" and "text" fields into a Reason and back. Neither
 * field is required, so an empty object parses to Reason(null, null), and writing always emits
 * both keys, using JSON null for missing values.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IconTextAdapter : Adapter<Reason> {
  private val RESPONSE_NAMES = listOf(
    "iconId",
    "text",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Reason {
    var iconId: Int? = null
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An explicit null and an absent key are treated the same way, and a repeated key keeps
        // only its last value.
        0 -> iconId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Reason(iconId, text)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Reason
  ) {
    // No beginObject call happens here, so the caller must supply the surrounding object.
    writer.name("iconId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.iconId)

    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Reason
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
