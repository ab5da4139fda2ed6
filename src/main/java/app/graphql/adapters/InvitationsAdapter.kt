package app.graphql.adapters

import app.graphql.MessageSender
import app.graphql.OnNGPCurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvitationsAdapter : Adapter<OnNGPCurrentPlayer> {
  private val fieldNames: List<String> = listOf(
      "id",
      "friendshipReceivedInvitations"
  )

  /**
   * Both fields are required, and a missing id or invitation list throws NullPointerException at
   * the !! checks. An empty list is accepted.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPCurrentPlayer {
    var id: String? = null
    var friendshipReceivedInvitations: List<MessageSender>? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
        // This chain must match the one in toJson so that written invitations read back the same.
        1 -> friendshipReceivedInvitations = Adapters.a(Adapters.obj(MessageSenderAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnNGPCurrentPlayer(
      id = id!!,
      friendshipReceivedInvitations = friendshipReceivedInvitations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPCurrentPlayer) {
    writer.W4("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)

    writer.W4("friendshipReceivedInvitations")
    Adapters.a(Adapters.obj(MessageSenderAdapter, false)).toJson(writer, customScalarAdapters, value.friendshipReceivedInvitations)
  }
}
