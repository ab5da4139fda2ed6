/*
 * Converts a FriendshipFields to and from a JSON object holding one friendship key, handing the
 * nested value to GameStatusAdapter wrapped by obj() in both directions.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FriendshipAdapter : Adapter<FriendshipFields> {
    private val RESPONSE_NAMES = listOf<String>("friendship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFields {
        var friendship: Friendship? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes GameStatusAdapter read the friendship value as its own JSON object.
                0 -> friendship = GameStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop ends on any result other than 0; if friendship never appeared, the !! throws
        // NullPointerException.
        return FriendshipFields(friendship!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipFields) {
        writer.name("friendship")
        GameStatusAdapter.obj().toJson(writer, customScalarAdapters, value.friendship)
    }
}
