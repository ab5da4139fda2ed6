/*
 * Converts an AcceptInvitationPayload to and from a JSON object that holds one required field,
 * "ngpFriendship_acceptInvitation". fromJson scans the object's field names and hands the nested
 * value to FriendshipInvitationResultAdapter. toJson writes the same field name and delegates to
 * the same adapter, so the two directions mirror each other.
 */
package app.graphql.adapters

import app.graphql.AcceptInvitationPayload
import app.graphql.NgpFriendshipAcceptInvitation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptInvitationAdapter : Adapter<AcceptInvitationPayload> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationPayload {
        var ngpFriendshipAcceptInvitation: NgpFriendshipAcceptInvitation? = null
        // selectName gives 0 only for the single listed name, and any other result ends the loop.
        // If the field appears twice, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ngpFriendshipAcceptInvitation = FriendshipInvitationResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }

        // The field is required. If the object never contained it, the variable is still null and
        // !! throws a NullPointerException.
        return AcceptInvitationPayload(
            ngpFriendshipAcceptInvitation = ngpFriendshipAcceptInvitation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvitationPayload) {
        writer.name("ngpFriendship_acceptInvitation")
        FriendshipInvitationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendshipAcceptInvitation)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "ngpFriendship_acceptInvitation"
    )
}
