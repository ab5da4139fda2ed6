/*
 * Reads a leaderboard result whose shape depends on its concrete type. It first finds __typename,
 * then rewinds so that GameEntriesAdapter can read the same object again, but only when the type
 * is NGPLeaderboard. Writing puts __typename first and flattens the game entries into the same
 * object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardResultData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LeaderboardResultAdapter5 : Adapter<LeaderboardResultData> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardResultData {
        var typename: String? = null
        while (true) {
            val `__name` = reader.selectName(FIELD_NAMES)
            if (`__name` == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // __typename is required because the type check below depends on it.
        typename ?: throw IllegalStateException("__typename was not found")
        // The first pass has moved past fields, so rewind returns to the start of the object and
        // GameEntriesAdapter sees all of it.
        reader.rewind()
        // For example, typename NGPLeaderboard gives parsed gameEntries, while any other typename
        // gives null.
        val gameEntries = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            GameEntriesAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return LeaderboardResultData(
            typename = typename,
            gameEntries = gameEntries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardResultData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        value.gameEntries?.let { GameEntriesAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
