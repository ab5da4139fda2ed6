/*
 * Builds a LeaderboardPreviousOccurrence2 by reading __typename first. It then rewinds and, only
 * for the NGPLeaderboard type, hands the same JSON object to LeaderboardEntryAdapter2 to fill
 * onNGPLeaderboard. The write path puts __typename and that part's fields side by side in one
 * object instead of nesting them.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardPreviousOccurrence2
import app.graphql.OnNGPLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object LeaderboardAdapter3 : Adapter<LeaderboardPreviousOccurrence2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrence2 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent __typename ends decoding with IllegalStateException and the message shown.
        check(__typename != null) {
           "__typename was not found"
        }

        // Without this rewind, LeaderboardEntryAdapter2 would start from wherever the typename
        // scan stopped instead of from the object's first field.
        reader.rewind()
        var onNGPLeaderboard: OnNGPLeaderboard? = null

        // The test combines the request variables from adapterContext with __typename. When it is
        // false, onNGPLeaderboard stays null.
        if(possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
            onNGPLeaderboard = LeaderboardEntryAdapter2.fromJson(reader, customScalarAdapters)
        }

        return LeaderboardPreviousOccurrence2(
            __typename = __typename,
            onNGPLeaderboard = onNGPLeaderboard
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrence2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When onNGPLeaderboard is null, only __typename is written.
        if (value.onNGPLeaderboard != null) {
            LeaderboardEntryAdapter2.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrence2) {
        write(writer, customScalarAdapters, value)
    }
}
