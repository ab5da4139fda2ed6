package app.graphql.adapters

import app.graphql.Leaderboard
import app.graphql.NextEntriesPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * name is required. moreEntries is optional and may be absent or null.
 */
object LeaderboardPageAdapter : Adapter<Leaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard {
            var name: String? = null
            var moreEntries: NextEntriesPage? = null

            loop@while (true) {
                when (reader.y0(RESPONSE_NAMES)) {
                    0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
                    // Branch numbers pair with RESPONSE_NAMES positions; any other index ends the
                    // loop.
                    1 -> moreEntries = Adapters.b(Adapters.c(TypedNodeAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing name throws NullPointerException here.
            return Leaderboard(
                name!!,
                moreEntries
            )
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
            writer.W4("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.name)
            writer.W4("moreEntries")
            // The key is always written. The adapter chain matches fromJson so reading and writing
            // stay in step.
            Adapters.b(Adapters.c(TypedNodeAdapter, true)).toJson(writer, customScalarAdapters, value.moreEntries)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
            writeValue(writer, customScalarAdapters, value)
        }
    }
