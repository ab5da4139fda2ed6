/*
 * Reads and writes a Definition through the same two steps as the other typename adapters. It
 * finds __typename, rewinds, and has AchievementAdapter read the full object into
 * achievementDefinition regardless of which typename was found. toJson writes __typename and then
 * lets AchievementAdapter write its fields into the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRefAdapter : Adapter<Definition> {
    private val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Definition {
        var typename: String? = null
        do {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        // If __typename never appears, checkNotNull throws IllegalStateException with this
        // message.
        checkNotNull(typename) {
            "__typename was not found"
        }

        // The rewind lets AchievementAdapter see the fields that were skipped while searching for
        // __typename.
        reader.rewind()
        val achievementDefinition = AchievementAdapter.fromJson(reader, customScalarAdapters)

        return Definition(
            typename,
            achievementDefinition
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Definition) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AchievementAdapter.toJson(writer,customScalarAdapters,value.achievementDefinition)
    }
}
