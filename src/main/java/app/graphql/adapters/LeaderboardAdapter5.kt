/*
 * Converts a leaderboard object to LeaderboardData2 and back. name is required, totalPlayerEntries
 * is an optional integer, and recurringState is an optional nested object handled by
 * ViewerNodeAdapter. Values are collected in any order, then the required name is checked before
 * the result is built.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardData2
import app.graphql.RecurringStateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LeaderboardAdapter5 : Adapter<LeaderboardData2> {
    private val FIELD_NAMES = listOf("name", "totalPlayerEntries", "recurringState")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData2 {
        var _name: String? = null
        var totalPlayerEntries: Int? = null
        var recurringState: RecurringStateData? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter leaves totalPlayerEntries null for a JSON null, which is not
                // the same as zero entries.
                1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before ViewerNodeAdapter reads it, so an
                // adapter inside can rewind. nullable() returns null for a JSON null before that
                // happens.
                2 -> recurringState = ViewerNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing name key makes !! throw NullPointerException.
        val name
         = _name!!
        return LeaderboardData2(
            name = name,
            totalPlayerEntries = totalPlayerEntries,
            recurringState = recurringState
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("totalPlayerEntries")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)

        writer.name("recurringState")
        ViewerNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
    }
}
