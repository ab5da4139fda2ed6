/*
 * Decodes and encodes CurrentPlayerEntry, a result whose shape depends on its __typename. Reading
 * takes two passes. A first scan finds __typename, then the reader rewinds and
 * LeaderboardEntryAdapter decodes the same object again into the fragment, but only for
 * NGPLeaderboard_Entry. For any other type the fragment stays null. Writing emits __typename and
 * then, if present, the fragment inline.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayerEntry
import app.graphql.adapters2.LeaderboardEntry
import app.graphql.adapters2.LeaderboardEntryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardEntryResultAdapter : Adapter<CurrentPlayerEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerEntry {
        var __typename: String? = null

        // selectName skips fields other than __typename and returns a non-matching index once the
        // object has no more fields, which ends the loop.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        checkNotNull(__typename) { "__typename was not found" }

        // The first pass may have consumed every field, so rewinding returns to the object's start
        // and the fragment adapter sees them all. This needs a reader that supports rewinding.
        reader.rewind()
        // Example: __typename "NGPLeaderboard_Entry" gives a populated fragment, while "Other"
        // leaves it null.
        val onLeaderboardEntry: LeaderboardEntry? = if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            LeaderboardEntryAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return CurrentPlayerEntry(
            __typename,
            onLeaderboardEntry
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written for the fragment, so its fields land in the same object right after
        // __typename.
        value.leaderboardEntry?.let { LeaderboardEntryAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerEntry) {
        writeValue(writer, customScalarAdapters, value)
    }
}
