/*
 * Converts BlockEntry between JSON and the object. createdAt is kept as an untyped value, and
 * player is read as a nested object through TypenameFragmentAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.BlockEntry
import app.graphql.PlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object PlayerCreatedAtAdapter : Adapter<BlockEntry> {
    val stability: Int = 8

    private val fieldNames: List<String> = listOf("createdAt","player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockEntry {
        var createdAt: Any? = null
        var player: PlayerData? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // AnyAdapter keeps createdAt as whatever JSON value arrived, so it may be a
                // string, number, map or list; no date parsing happens here.
                0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the player object before TypenameFragmentAdapter reads it.
                1 -> player = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so if either is missing its !! throws NullPointerException.
        return BlockEntry(
                createdAt = createdAt!!,
                player = player!!,
        )
    }

    /**
     * Writes createdAt and then player; the object braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockEntry) {
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("player")
        TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
}
