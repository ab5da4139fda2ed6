/*
 * Maps the optional success flag of SuccessInfo to and from JSON through NullableBooleanAdapter.
 */
package app.graphql.adapters

import app.graphql.SuccessInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessDataAdapter : Adapter<SuccessInfo> {
  private val RESPONSE_NAMES = listOf(
      "success"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessInfo {
    // It starts as null, so an absent key and a JSON null both give success = null.
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SuccessInfo(
      success = success
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuccessInfo) {
    // The key is always written, with a JSON null when success is null.
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
