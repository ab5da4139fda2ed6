/*
 * Reads and writes a leaderboard's previous-occurrence value, which holds its __typename and, only
 * when that type is NGPLeaderboard, page fields decoded by LeaderboardPageAdapter. Reading finds
 * __typename, rewinds, and then decodes the same object again as the fragment. Writing emits
 * __typename followed by the fragment's fields.
 */
package app.graphql.adapters

import app.graphql.LeaderboardPreviousOccurrence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardOptionalAdapter: Adapter<LeaderboardPreviousOccurrence> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardPreviousOccurrence {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without __typename the type check below cannot run, so an object lacking it fails with
        // IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Rewind and read the inline fragment only when the type matches.
        reader.rewind()
        // Any other __typename, for example one this client does not list, yields a null
        // onNGPLeaderboard instead of an error.
        val onNGPLeaderboard =
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
                )) LeaderboardPageAdapter.fromJson(reader, customScalarAdapters) else null
        return LeaderboardPreviousOccurrence(
            __typename = __typename,
            onNGPLeaderboard = onNGPLeaderboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardPreviousOccurrence
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When the fragment is null nothing more is written, which leaves an object holding only
        // __typename.
        if (value.onNGPLeaderboard != null)  {
            LeaderboardPageAdapter.toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.onNGPLeaderboard
            )
        }
    }
}
