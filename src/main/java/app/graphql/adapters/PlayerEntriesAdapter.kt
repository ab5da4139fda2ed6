/*
 * Converts an object holding a required leaderboard name and optional player-centric entries to
 * and from OnNGPLeaderboard2. The entries value is delegated to EntriesConnectionAdapter through a
 * buffered obj(true) wrapper made nullable, so a JSON null is accepted. The same chain is used
 * when writing, which keeps reading and writing symmetric.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNGPLeaderboard2
import app.graphql.PlayerCentricEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PlayerEntriesAdapter : Adapter<OnNGPLeaderboard2> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "playerCentricEntries"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNGPLeaderboard2 {
        var name: String? = null
        var playerCentricEntries: PlayerCentricEntry? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The true argument buffers the nested object before EntriesConnectionAdapter
                // reads it, which lets that adapter rewind inside it.
                1 -> playerCentricEntries = EntriesConnectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For example, {"name":"weekly","playerCentricEntries":null} gives
        // OnNGPLeaderboard2("weekly", null). A response without name makes name!! throw.
        return OnNGPLeaderboard2(
            name = name!!,
            playerCentricEntries = playerCentricEntries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPLeaderboard2
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("playerCentricEntries")
        EntriesConnectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)

    }

    const val VERSION = 8
}
