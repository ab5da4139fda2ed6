/*
 * Maps a JSON object holding a createdAt scalar and a nested player object to CreatedPlayer and
 * back. Both fields are required.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CreatedPlayer
import app.graphql.Player2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CreatedPlayerAdapter : Adapter<CreatedPlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedPlayer {
        // createdAt is read with AnyAdapter, so it keeps whatever plain JSON value arrived
        // (string, number, map, list) rather than a parsed date type.
        var createdAt: Any? = null
        var player: Player2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps TypedObjectAdapter in Apollo's buffered object adapter, which
                // opens the nested player object and holds it so the inner adapter may rewind over
                // it. A new wrapper is built on each call.
                1 -> player = TypedObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field was absent, the matching !! throws NullPointerException.
        val value: CreatedPlayer = CreatedPlayer(
            createdAt = createdAt!!,
            player = player!!
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedPlayer) {
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("player")
        TypedObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
    }

    private val RESPONSE_NAMES: List<String> = listOf("createdAt", "player")
}
