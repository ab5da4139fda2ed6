/*
 * Writes a FriendshipInvitationInput input object, made of a single receiverId field, as JSON for
 * an outgoing request. Decoding it is refused.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.FriendshipInvitationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal class ReceiverIdInputAdapter : Adapter<FriendshipInvitationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipInvitationInput {
    // Always throws, because this type is only ever written.
    throw AdapterErrors.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FriendshipInvitationInput) {
    // receiverId is written unconditionally as a JSON string via StringAdapter. No beginObject is
    // issued, so the caller supplies the braces.
    writer.name("receiverId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }

  companion object {
    val instance: Adapter<FriendshipInvitationInput> = ReceiverIdInputAdapter()
  }
}
