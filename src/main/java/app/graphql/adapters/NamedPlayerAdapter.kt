/*
 * Converts an object holding a required name and an optional current player entry to and from
 * EntriesNode. The nested entry goes to LeaderboardEntryAdapter through obj(true) and nullable(),
 * so a JSON null yields a null entry and an object is decoded by that adapter. toJson uses the
 * same wrapper chain, so both directions handle the entry the same way.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.EntriesDetail
import app.graphql.EntriesNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object NamedPlayerAdapter : Adapter<EntriesNode> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "currentPlayerEntry"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EntriesNode {
        var name: String? = null
        var currentPlayerEntry: EntriesDetail? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) is Apollo's buffered object wrapper: it reads the whole nested object
                // first, so the inner adapter can rewind within it.
                1 -> currentPlayerEntry = LeaderboardEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For example, {"name":"daily","currentPlayerEntry":null} gives EntriesNode("daily",
        // null). If name is absent, name!! throws.
        return EntriesNode(
            name = name!!,
            currentPlayerEntry = currentPlayerEntry
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntriesNode
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("currentPlayerEntry")
        LeaderboardEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)

    }

    const val VERSION = 8
}
