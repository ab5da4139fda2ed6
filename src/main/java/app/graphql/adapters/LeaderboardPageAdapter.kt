/*
 * Converts Leaderboard to and from a JSON object with a required name string and an optional
 * moreEntries object handled by TypedNodeAdapter. fromJson and writeValue use the same adapter
 * chain for moreEntries, so a value written here reads back the same way. Unknown keys are skipped
 * while reading.
 */
package app.graphql.adapters

import app.graphql.Leaderboard
import app.graphql.NextEntriesPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardPageAdapter : Adapter<Leaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard {
            var name: String? = null
            var moreEntries: NextEntriesPage? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object in memory so code beneath it can rewind,
                    // and nullable() maps a JSON null to a null moreEntries.
                    1 -> moreEntries = TypedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If name never appeared, name!! throws NullPointerException; an absent moreEntries
            // simply stays null.
            return Leaderboard(
                name!!,
                moreEntries
            )
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("moreEntries")
            TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
            writeValue(writer, customScalarAdapters, value)
        }
    }
