/*
 * Reads and writes the result of rejecting an invitation, which takes one of three shapes told
 * apart by __typename. fromJson scans the object once for __typename. Then, for each of the three
 * candidate types, it rewinds the reader and, if the type matches, lets that type's adapter parse
 * the whole object from its start. toJson writes __typename followed by the fields of each
 * non-null shape, all into one object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.NgpFriendshipRejectInvitation

object RejectInvitationResultAdapter : Adapter<NgpFriendshipRejectInvitation> {
  private val responseNames: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipRejectInvitation {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Parsing stops with an IllegalStateException when __typename is missing, because no shape
    // could be picked.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each branch needs its own rewind, since a branch that matches moves the reader forward
    // through the object.
    reader.rewind()
    val onNGPFriendship_RejectInvitationSuccess = if(
        possibleTypes(
          "NGPFriendship_RejectInvitationSuccess"
        ).evaluate(customScalarAdapters.adapterContext.variables(),
      __typename
      )
      ) SenderIdAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    // For example, __typename "NGPFriendship_InvitationNotFoundError" gives a result whose success
    // and reject-error fields are null and whose not-found field comes from DescriptionAdapter11.
    val onNGPFriendship_InvitationNotFoundError = if(
        possibleTypes(
          "NGPFriendship_InvitationNotFoundError"
        ).evaluate(customScalarAdapters.adapterContext.variables(),
      __typename
      )
      ) DescriptionAdapter11.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val onNGPFriendship_RejectInvitationError = if(
        possibleTypes(
          "NGPFriendship_RejectInvitationError"
        ).evaluate(customScalarAdapters.adapterContext.variables(),
      __typename
      )
      ) DescriptionAdapter12.fromJson(reader, customScalarAdapters) else null

    // A __typename that matches none of the three listed types leaves all three shape fields null
    // but keeps the name.
    return NgpFriendshipRejectInvitation(
          __typename = __typename,
          onNGPFriendship_RejectInvitationSuccess = onNGPFriendship_RejectInvitationSuccess,
          onNGPFriendship_InvitationNotFoundError = onNGPFriendship_InvitationNotFoundError,
          onNGPFriendship_RejectInvitationError = onNGPFriendship_RejectInvitationError
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipRejectInvitation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onNGPFriendship_RejectInvitationSuccess != null) {
      SenderIdAdapter2.toJson(writer, customScalarAdapters, value.onNGPFriendship_RejectInvitationSuccess)
    }
    if (value.onNGPFriendship_InvitationNotFoundError != null) {
      DescriptionAdapter11.toJson(writer, customScalarAdapters, value.onNGPFriendship_InvitationNotFoundError)
    }
    if (value.onNGPFriendship_RejectInvitationError != null) {
      DescriptionAdapter12.toJson(writer, customScalarAdapters, value.onNGPFriendship_RejectInvitationError)
    }
  }
}
