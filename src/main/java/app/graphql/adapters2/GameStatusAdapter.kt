/*
 * Maps a Friendship to and from a JSON object with a single status key. It converts between the
 * FriendshipStatus enum and that enum's raw string.
 */
package app.graphql.adapters2

import app.graphql.adapters.JsonStringReader
import app.graphql.types.FriendshipStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameStatusAdapter : Adapter<Friendship> {

    private val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship {
        var status: FriendshipStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // The raw string goes through FriendshipStatus.fromRawValue. toJson writes the
                    // enum's rawValue back, so the value round-trips as the same string.
                    status = FriendshipStatus.fromRawValue(rawValue)
                }

                else -> break
            }
        }

        // status is required: if the key never appears, !! throws NullPointerException.
        return Friendship(status = status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Friendship) {
        writer.name("status")
        writer.value(value.status.rawValue)
    }
}
