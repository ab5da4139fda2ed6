/*
 * Reads and writes OnNGPFriendship_RejectInvitationSuccess, whose only field, senderId, is an
 * optional string.
 */
package app.graphql.adapters

import app.graphql.OnNGPFriendship_RejectInvitationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SenderIdAdapter2 : Adapter<OnNGPFriendship_RejectInvitationSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPFriendship_RejectInvitationSuccess {
      var senderId: String? = null
      while (true) {
        // Only index 0 is handled, and any other selectName result ends the loop. The reader must
        // already be inside the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null and no !! follows, so senderId is null both
          // when the value is null and when the name is absent.
          0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnNGPFriendship_RejectInvitationSuccess(
        senderId = senderId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnNGPFriendship_RejectInvitationSuccess) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnNGPFriendship_RejectInvitationSuccess) {
      writer.name("senderId")
          // A null senderId is written as JSON null, so the senderId name is always present in the
          // output.
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "senderId"
    )

  }
