/*
 * Reads and writes Leaderboard3 as a required "name" string plus an optional nested "moreEntries"
 * object. The fields may arrive in either order because selectName reports which of the two names
 * it matched. The nested object is handed to ProgressPayloadAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Leaderboard3
import app.graphql.MoreEntries2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object NameMoreEntriesAdapter2 : Adapter<Leaderboard3> {
    private val RESPONSE_NAMES = listOf("name", "moreEntries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard3 {
        var name: String? = null
        var moreEntries: MoreEntries2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null MoreEntries2, and obj(true) handles the
                // nested object's braces around ProgressPayloadAdapter.
                1 -> moreEntries = ProgressPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name!! throws NullPointerException if "name" never appeared; a missing moreEntries is
        // allowed and stays null.
        return Leaderboard3(name!!, moreEntries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard3) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("moreEntries")
        ProgressPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
}
