/*
 * Converts LeaderboardPreviousOccurrenceData4, whose only field is the nullable
 * ngpLeaderboard_previousOccurrence node, to and from JSON. Reading loops over names until
 * selectName returns nothing from KEYS and parses the node through a buffered object adapter.
 * Writing emits the same name followed by the node or null.
 */
package app.graphql.adapters

import app.graphql.LeaderboardNode
import app.graphql.LeaderboardPreviousOccurrenceData4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PreviousOccurrenceHolderAdapter : Adapter<LeaderboardPreviousOccurrenceData4> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceData4 {
        var ngpLeaderboard_previousOccurrence: LeaderboardNode? = null
        while (true) {
            // Index 0 is the only match, so the field stays null if the name never appears.
            when (reader.selectName(KEYS)) {
                // toJson uses the same LeaderboardNodeAdapter.obj(true).nullable()
                // chain, so written output follows the shape this branch reads.
                0 -> ngpLeaderboard_previousOccurrence =
                        LeaderboardNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LeaderboardPreviousOccurrenceData4(
            ngpLeaderboard_previousOccurrence = ngpLeaderboard_previousOccurrence
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LeaderboardPreviousOccurrenceData4) {
        writer.name("ngpLeaderboard_previousOccurrence")
        LeaderboardNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.ngpLeaderboard_previousOccurrence)
    }

    /**
     * This single key must match the name that toJson writes.
     */
    private val KEYS: List<String> = listOf(
        "ngpLeaderboard_previousOccurrence",
    )
}
