/*
 * Reads an object whose shape depends on its __typename. It reads the typename first, rewinds, and
 * then parses the NGPLeaderboard-specific fields only when the typename matches. toJson writes
 * __typename first, then the fragment fields into the same object when they are present.
 */
package app.graphql.adapters

import app.graphql.NgpLeaderboardPreviousOccurrence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardResultAdapter : Adapter<NgpLeaderboardPreviousOccurrence> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardPreviousOccurrence {
        var typename: String? = null
        // This first pass picks up only __typename. All other fields are left for the pass that
        // runs after rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without a typename no fragment can be chosen, so its absence is an error, not a null
        // result.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString().toString())
        }
        // rewind returns the reader to the start of the object. Without it, NameMoreEntriesAdapter
        // would begin after the fields already consumed and miss them.
        reader.rewind()
        // For example, a typename of "NGPLeaderboard" parses the fragment, while any other
        // typename leaves onNGPLeaderboard null.
        val onNGPLeaderboard = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            NameMoreEntriesAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return NgpLeaderboardPreviousOccurrence(typename, onNGPLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardPreviousOccurrence) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onNGPLeaderboard = value.onNGPLeaderboard
        // The fragment's fields are written into the current object rather than into a nested one.
        if (onNGPLeaderboard != null) {
            NameMoreEntriesAdapter.toJson(writer, customScalarAdapters, onNGPLeaderboard)
        }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
