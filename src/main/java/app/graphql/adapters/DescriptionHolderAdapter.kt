/*
 * Maps a JSON object holding one optional "description" string to and from
 * FriendshipInvitationNotFoundError. fromJson reads fields from an object the caller has already
 * opened, and it stops at the first name that selectName does not match as index 0. toJson writes
 * only the name and the value, so the caller supplies the braces.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.FriendshipInvitationNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionHolderAdapter : Adapter<FriendshipInvitationNotFoundError> {
    private val RESPONSE_NAMES = listOf("description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipInvitationNotFoundError {
        // Stays null when the field is absent or JSON null; if the field repeats, the last value
        // is kept.
        var description: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FriendshipInvitationNotFoundError(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipInvitationNotFoundError) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
