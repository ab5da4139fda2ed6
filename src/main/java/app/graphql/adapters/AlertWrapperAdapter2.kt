/*
 * Maps a response object carrying a type name and an optional alert to and from
 * UpiHandleValidationError. The alert object is read and written by AlertFieldsAdapter. fromJson
 * collects both keys in whatever order they arrive and stops at the first key it does not expect.
 * toJson always writes both keys, in a fixed order.
 */
package app.graphql.adapters

import app.graphql.Alert2
import app.graphql.UpiHandleValidationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AlertWrapperAdapter2 : Adapter<UpiHandleValidationError> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiHandleValidationError {
    var typename: String? = null
    var alert: Alert2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper lets a JSON null, or an absent key, leave alert as null instead of
        // failing.
        1 -> alert = AlertFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is mandatory and the !! throws when it was missing; alert may stay null.
    return UpiHandleValidationError(
      __typename = typename!!,
      alert = alert
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpiHandleValidationError,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("alert")
    // A null alert is written as an explicit JSON null, so the key is always present in the
    // output.
    AlertFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.alert)
  }
}
