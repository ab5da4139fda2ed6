package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardResultData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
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
                typename = Adapters.a.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // The type name decides which fragment is parsed, so it must be read before anything else.
        // If it is missing, this throws IllegalStateException.
        typename ?: throw IllegalStateException("__typename was not found")
        reader.p()
        // gameEntries is parsed only when the check built from "NGPLeaderboard" and typename
        // passes. For any other type it stays null.
        val gameEntries = if (BooleanExpressions.c(BooleanExpressions.h("NGPLeaderboard"), customScalarAdapters.g(), typename)) {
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
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)

        // When gameEntries is null, only __typename is written.
        value.gameEntries?.let { GameEntriesAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
