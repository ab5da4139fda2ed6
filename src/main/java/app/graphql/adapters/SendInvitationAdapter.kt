/*
 * Reads and writes NgpFriendshipSendInvitationData, whose single field
 * ngpFriendship_sendInvitation is a nested object parsed by FriendshipInvitationResultAdapter2
 * through obj(true). The nested adapter has no nullable() wrapper, so the field must be present
 * and must hold an object for a read to succeed.
 */
package app.graphql.adapters

import app.graphql.FriendshipInvitationResult
import app.graphql.NgpFriendshipSendInvitationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SendInvitationAdapter: Adapter<NgpFriendshipSendInvitationData> {

    private val FIELD_NAMES: List<String> = listOf("ngpFriendship_sendInvitation")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NgpFriendshipSendInvitationData {
        var ngpFriendshipSendInvitation: FriendshipInvitationResult? = null

        while (reader.selectName(FIELD_NAMES) == 0) {
            // Without nullable(), a JSON null here is not turned into a null result; it is handed
            // straight to the object adapter.
            ngpFriendshipSendInvitation = FriendshipInvitationResultAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        }

        // If the name never appears, the variable stays null and !! throws, so an absent field
        // fails the whole read.
        return NgpFriendshipSendInvitationData(ngpFriendship_sendInvitation = ngpFriendshipSendInvitation!!)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpFriendshipSendInvitationData,
    ) {
        writer.name("ngpFriendship_sendInvitation")
        FriendshipInvitationResultAdapter2.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_sendInvitation)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpFriendshipSendInvitationData,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
