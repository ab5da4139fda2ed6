/*
 * Reads and writes PageQueryData. Its only field comes from the JSON key
 * ngpLeaderboard_previousOccurrence and is stored in the property leaderboardPreviousOccurrence.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardPreviousOccurrence
import app.graphql.PageQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PreviousOccurrenceAdapter : Adapter<PageQueryData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQueryData {
        var leaderboardPreviousOccurrence: LeaderboardPreviousOccurrence? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The key is matched by its exact JSON name, so RESPONSE_NAMES and the name
                // written in toJson must stay the same string. obj(true) buffers the nested object
                // before LeaderboardOptionalAdapter reads it. nullable() turns a JSON null into
                // null, and a missing key also leaves the value null.
                0 -> leaderboardPreviousOccurrence = LeaderboardOptionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageQueryData(leaderboardPreviousOccurrence)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQueryData) {
        writer.name("ngpLeaderboard_previousOccurrence")
        LeaderboardOptionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaderboardPreviousOccurrence)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")
}
