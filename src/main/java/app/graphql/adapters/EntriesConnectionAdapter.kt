/*
 * Decodes a polymorphic PlayerCentricEntry in two passes. The first pass looks only for
 * __typename. The reader is then rewound and, when the type matches
 * NGPLeaderboard_EntriesConnection, PageConnectionAdapter parses the same object as fragment data.
 * Writing mirrors this: it emits __typename and then, if the fragment is present, the fragment's
 * fields into the same object. The reader passed in must therefore support rewind.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PlayerCentricEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object EntriesConnectionAdapter : Adapter<PlayerCentricEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCentricEntry {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename throws IllegalStateException, because the type test below cannot
        // run without it.
        check(__typename != null) {
           "__typename was not found"
        }

        // Rewinding returns to the start of the object, so PageConnectionAdapter reads its fields
        // from the beginning and not from where the __typename pass stopped.
        reader.rewind()
        var onNGPLeaderboardEntriesConnection: app.graphql.adapters2.FragmentData? = null

        // For any other typename the fragment stays null, and the result carries only __typename.
        if(possibleTypes("NGPLeaderboard_EntriesConnection").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
            onNGPLeaderboardEntriesConnection = app.graphql.adapters2.PageConnectionAdapter.fromJson(reader, customScalarAdapters)
        }

        return PlayerCentricEntry(
            __typename = __typename,
            onNGPLeaderboardEntriesConnection = onNGPLeaderboardEntriesConnection
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCentricEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null fragment adds nothing, which leaves an object with just __typename.
        if (value.onNGPLeaderboardEntriesConnection != null) {
            app.graphql.adapters2.PageConnectionAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboardEntriesConnection)
        }

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCentricEntry) {
        write(writer, customScalarAdapters, value)
    }
}
