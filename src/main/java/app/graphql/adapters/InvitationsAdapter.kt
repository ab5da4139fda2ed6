/*
 * Maps an OnNGPCurrentPlayer between JSON and Kotlin: a player id plus a list of received
 * friendship invitations, each item parsed by MessageSenderAdapter. toJson writes the two fields
 * in the same order as fieldNames.
 */
package app.graphql.adapters

import app.graphql.MessageSender
import app.graphql.OnNGPCurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvitationsAdapter : Adapter<OnNGPCurrentPlayer> {
  private val fieldNames: List<String> = listOf(
      "id",
      "friendshipReceivedInvitations"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPCurrentPlayer {
    var id: String? = null
    var friendshipReceivedInvitations: List<MessageSender>? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The list wrapper reads a JSON array and applies the object adapter to each element; an
        // empty array gives an empty list.
        1 -> friendshipReceivedInvitations = MessageSenderAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; if either key is missing the matching !! throws
    // NullPointerException.
    return OnNGPCurrentPlayer(
      id = id!!,
      friendshipReceivedInvitations = friendshipReceivedInvitations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPCurrentPlayer) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("friendshipReceivedInvitations")
    MessageSenderAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipReceivedInvitations)
  }
}
