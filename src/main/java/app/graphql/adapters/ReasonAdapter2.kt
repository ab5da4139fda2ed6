/*
 * Converts a CreateGamingWebSocketAccessTokenFailureData to and from a JSON object holding one
 * enum field, reason. fromJson reads the raw string and maps it with
 * FailureReasonType.safeValueOf. toJson writes rawValue back out.
 */
package app.graphql.adapters

import app.graphql.CreateGamingWebSocketAccessTokenFailureData
import app.graphql.types.FailureReasonType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReasonAdapter2 : Adapter<CreateGamingWebSocketAccessTokenFailureData> {
  private val fieldNames: List<String> = listOf("reason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateGamingWebSocketAccessTokenFailureData {
    var reason: FailureReasonType? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          // The raw reason text is read through JsonStringReader.readString, not through a generic
          // string adapter.
          val __reason = JsonStringReader.readString(reader, "reader", customScalarAdapters,
              "customScalarAdapters")
          // safeValueOf converts the raw text, and toJson writes rawValue. The two must be
          // inverses for a value to survive a round trip.
          reason = FailureReasonType.safeValueOf(__reason)
        }
        else -> break
      }
    }
    // reason!! throws when the reason key never appeared in the object.
    return CreateGamingWebSocketAccessTokenFailureData(
      reason = reason!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateGamingWebSocketAccessTokenFailureData,
  ) {
    writer.name("reason")
    writer.value(value.reason.rawValue)
  }
}
