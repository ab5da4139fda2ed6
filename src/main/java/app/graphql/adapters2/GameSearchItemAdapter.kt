/*
 * Decodes a polymorphic search result in two stages. It first finds __typename, then rereads the
 * same object once for each fragment. Both fragments are gated on the type Game. When the typename
 * is Game, GameDetailsAdapter2 and SubGameAdapter both read the object; for any other typename,
 * both results stay null. toJson writes __typename first, then flattens the fields of each
 * non-null fragment into the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object GameSearchItemAdapter : Adapter<UnifiedEntity3> {

    private val TYPENAME_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity3 {
        var typename: String? = null
        var onGame: GameSummary? = null
        var subGameInfo: IconHolder? = null

        // Read __typename first (we need it to determine which fields to read)
        while (true) {
            // selectName passes over keys other than __typename, so the loop may scan the whole
            // object before it ends.
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // No fragment can be chosen without a typename, so the read fails here rather than
        // returning a partial result.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Rewind to the start of the object before reading each fragment
        reader.rewind()

        onGame = if (possibleTypes("Game").evaluate(customScalarAdapters.variables(), typename)) {
            GameDetailsAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // GameDetailsAdapter2 has consumed the object, so a second rewind is needed before
        // SubGameAdapter reads it.
        reader.rewind()

        subGameInfo = if (possibleTypes("Game").evaluate(customScalarAdapters.variables(), typename)) {
            SubGameAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return UnifiedEntity3(typename, onGame, subGameInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnifiedEntity3) {
        // Write __typename first
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Write the fragments that are present
        if (value.onGame != null) {
            GameDetailsAdapter2.toJson(writer, customScalarAdapters, value.onGame)
        }

        if (value.subGameInfo != null) {
            SubGameAdapter.toJson(writer, customScalarAdapters, value.subGameInfo)
        }
    }
}
