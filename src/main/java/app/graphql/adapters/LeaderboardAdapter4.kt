/*
 * Converts LeaderboardQueryData2 between JSON and the object. Its only field is an optional
 * ngpLeaderboard object, which LeaderboardNodeAdapter2 handles.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardQueryData2
import app.graphql.NgpLeaderboard2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object LeaderboardAdapter4 : Adapter<LeaderboardQueryData2> {
    val stability : Int = 8

    private val fieldNames: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQueryData2 {
        var ngpLeaderboard: NgpLeaderboard2? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the nested object before LeaderboardNodeAdapter2 parses it,
                // and nullable() keeps a JSON null as null.
                0 -> ngpLeaderboard = LeaderboardNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Because ngpLeaderboard is optional, an absent field and an explicit null both give a
        // result whose ngpLeaderboard is null.
        return LeaderboardQueryData2(
            ngpLeaderboard = ngpLeaderboard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQueryData2) {
        writer.name("ngpLeaderboard")
        // The field name is written even when the value is null.
        LeaderboardNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
}
