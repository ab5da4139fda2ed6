/*
 * Converts LeaderboardQueryData to and from a JSON object with one optional field,
 * "ngpLeaderboard". Both directions pass through the same nullable wrapper around
 * LeaderboardResultAdapter2, so a JSON null and a missing field both become a null property.
 */
package app.graphql.adapters

import app.graphql.EntryResponseBoard
import app.graphql.LeaderboardQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardFieldAdapter : Adapter<LeaderboardQueryData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQueryData {
        var ngpLeaderboard: EntryResponseBoard? = null
        // The loop ends as soon as selectName returns anything other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ngpLeaderboard = LeaderboardResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        // Unlike the required-field adapters, there is no !! here. A missing field leaves
        // ngpLeaderboard null and does not throw.
        return LeaderboardQueryData(
            ngpLeaderboard = ngpLeaderboard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQueryData) {
        writer.name("ngpLeaderboard")
        // When the property is null, the nullable wrapper writes JSON null under the name.
        LeaderboardResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "ngpLeaderboard"
    )
}
