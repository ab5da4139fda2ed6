/*
 * Converts an object with a required id and a required list of friendship entries to and from
 * JSON. CreatedPlayerAdapter handles each entry.
 */
package app.graphql.adapters

import app.graphql.CreatedPlayer
import app.graphql.IdFriendships
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdFriendshipsAdapter : Adapter<IdFriendships> {
    private val RESPONSE_NAMES = listOf("id", "friendships")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdFriendships {
        var id: String? = null
        var friendships: List<CreatedPlayer>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().list() reads a JSON array and decodes each element as an object with
                // CreatedPlayerAdapter. This adapter is not wrapped in nullable(), so a JSON null
                // here is not accepted.
                1 -> friendships = CreatedPlayerAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both !! checks throw NullPointerException when id or friendships is missing from the
        // object.
        return IdFriendships(
            id = id!!,
            friendships = friendships!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdFriendships
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("friendships")
        CreatedPlayerAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.friendships)
    }
}
