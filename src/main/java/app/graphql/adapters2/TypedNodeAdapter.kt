/*
 * Builds LeaderboardEntryNode from an object by first scanning for __typename, then rewinding so
 * LeaderboardEntryAdapter reads every field of that same object. Writing mirrors this: __typename
 * goes first, then the fragment's fields go into the same object, with no nested object between
 * them.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter : Adapter<LeaderboardEntryNode> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryNode {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException when no __typename was read, so the typename field is never
        // null.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Go back to the start of the object so the fragment adapter reads all of it
        reader.rewind()
        return LeaderboardEntryNode(
            __typename = typename,
            leaderboardEntry = LeaderboardEntryAdapter.fromJson(reader, customScalarAdapters)
        )
    }

    /**
     * The caller must already have opened the object, since neither writer call here begins or
     * ends one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LeaderboardEntryAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
}
