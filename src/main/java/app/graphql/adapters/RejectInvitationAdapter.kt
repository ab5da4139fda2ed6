/*
 * Converts the response holding the single required object ngpFriendship_rejectInvitation to and
 * from RejectInvitationData. The nested object is handed to RejectInvitationResultAdapter.
 */
package app.graphql.adapters

import app.graphql.NgpFriendshipRejectInvitation
import app.graphql.RejectInvitationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RejectInvitationAdapter : Adapter<RejectInvitationData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_rejectInvitation")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvitationData {
    var ngpFriendshipRejectInvitation: NgpFriendshipRejectInvitation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind over it while
        // reading.
        0 -> ngpFriendshipRejectInvitation = RejectInvitationResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, the variable is still null and !! throws NullPointerException.
    return RejectInvitationData(
      ngpFriendshipRejectInvitation = ngpFriendshipRejectInvitation!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectInvitationData,
  ) {
    writer.name("ngpFriendship_rejectInvitation")
    // Writes the key followed by the nested object; the braces around the outer object come from
    // the caller.
    RejectInvitationResultAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.ngpFriendshipRejectInvitation)}
}
