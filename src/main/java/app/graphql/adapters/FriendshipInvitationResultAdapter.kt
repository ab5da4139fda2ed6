/*
 * Decodes a polymorphic accept-invitation result by first reading "__typename", then replaying the
 * same object once per candidate type. For each of three type names, possibleTypes(...).evaluate
 * checks the typename, and on a match the matching fragment adapter reads the fields while the
 * others stay null. Because the three names differ, at most one fragment is set. toJson writes
 * "__typename" and then whichever fragments are non-null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AcceptInvitationError
import app.graphql.FriendshipInvitationNotFoundError
import app.graphql.NgpFriendshipAcceptInvitation
import app.graphql.OnNgpFriendshipAcceptInvitationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
public object FriendshipInvitationResultAdapter : Adapter<NgpFriendshipAcceptInvitation> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpFriendshipAcceptInvitation {
    var typename: String? = null
    var onNGPFriendshipAcceptInvitationSuccess: OnNgpFriendshipAcceptInvitationSuccess? = null
    var onNGPFriendshipInvitationNotFoundError: FriendshipInvitationNotFoundError? = null
    var onNGPFriendshipAcceptInvitationError: AcceptInvitationError? = null

    // This loop only captures "__typename"; the else branch stops it when selectName gives no
    // known index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "__typename" fails here with IllegalStateException, since the type
    // decides which fragment is parsed.
    check(typename != null) { "__typename was not found" }
    // Reset the reader before each fragment so it is read from the same object
    reader.rewind()
    // Example: typename "NGPFriendship_InvitationNotFoundError" fails this check, so this stays
    // null and only the DescriptionHolderAdapter branch below reads data.
    onNGPFriendshipAcceptInvitationSuccess =
        if (possibleTypes("NGPFriendship_AcceptInvitationSuccess").evaluate(
            customScalarAdapters.adapterContext.variables(), typename)) {
        SenderIdAdapter.fromJson(reader, customScalarAdapters)
    } else {
        null
    }
    // Each fragment starts from the beginning of the object again; without this rewind the next
    // adapter would read from where the previous one stopped.
    reader.rewind()
    onNGPFriendshipInvitationNotFoundError =
        if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(
            customScalarAdapters.adapterContext.variables(), typename)) {
        DescriptionHolderAdapter.fromJson(reader, customScalarAdapters)
    } else {
        null
    }
    reader.rewind()
    onNGPFriendshipAcceptInvitationError =
        if (possibleTypes("NGPFriendship_AcceptInvitationError").evaluate(
            customScalarAdapters.adapterContext.variables(), typename)) {
        DescriptionAdapter2.fromJson(reader, customScalarAdapters)
    } else {
        null
    }
    return NgpFriendshipAcceptInvitation(
      __typename = typename!!,
      onNGPFriendship_AcceptInvitationSuccess = onNGPFriendshipAcceptInvitationSuccess,
      onNGPFriendship_InvitationNotFoundError = onNGPFriendshipInvitationNotFoundError,
      onNGPFriendship_AcceptInvitationError = onNGPFriendshipAcceptInvitationError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpFriendshipAcceptInvitation,
  ) {
    // No beginObject here: the caller must already have opened the object, and each fragment
    // adapter adds its fields after "__typename".
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPFriendship_AcceptInvitationSuccess != null) {
        SenderIdAdapter.writeData(writer, customScalarAdapters,
            value.onNGPFriendship_AcceptInvitationSuccess)
    }
    if (value.onNGPFriendship_InvitationNotFoundError != null) {
        DescriptionHolderAdapter.toJson(writer, customScalarAdapters,
            value.onNGPFriendship_InvitationNotFoundError)
    }
    if (value.onNGPFriendship_AcceptInvitationError != null) {
        DescriptionAdapter2.toJson(writer, customScalarAdapters,
            value.onNGPFriendship_AcceptInvitationError)
    }
  }
}
