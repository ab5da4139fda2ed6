/*
 * Reads and writes a SuccessPayload holding one optional success boolean. A missing key and a JSON
 * null both decode to a null success, and toJson always writes the key, emitting JSON null when
 * the value is null.
 */
package app.graphql.adapters

import app.graphql.SuccessPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessAdapter : Adapter<SuccessPayload> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SuccessPayload {
    var success: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter accepts null, so no !! is needed when building the payload.
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return SuccessPayload(
      success = success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SuccessPayload,
  ) {
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
