/*
 * Reads and writes ReceiverIdHolder, a wrapper around one optional receiverId string. Both
 * directions go through NullableStringAdapter, so null is a valid value everywhere.
 */
package app.graphql.adapters

import app.graphql.ReceiverIdHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReceiverIdAdapter : Adapter<ReceiverIdHolder> {
  private val RESPONSE_NAMES: List<String> = listOf("receiverId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReceiverIdHolder {
    var receiverId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable adapter accepts a JSON null.
        0 -> receiverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is used, so a missing key simply yields a holder whose receiverId is null.
    return ReceiverIdHolder(
      receiverId = receiverId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiverIdHolder,
  ) {
    writer.name("receiverId")
    // A null id is still written, as an explicit JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
