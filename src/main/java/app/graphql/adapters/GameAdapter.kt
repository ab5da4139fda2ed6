/*
 * Parses a game detail entry into Game by reading __typename and unifiedEntityId, then rereading
 * the same object through MultiFieldResultAdapter to build gameFragment. toJson mirrors this: it
 * writes the two named fields and then lets MultiFieldResultAdapter append its own names to the
 * same open object. The result is therefore one flat object rather than a nested one.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.GameFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

@StabilityInferred(parameters = 0)
object GameAdapter : Adapter<Game> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
        var __typename: String? = null
        var unifiedEntityId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException here. A missing unifiedEntityId is
        // only caught later, by the !! in the constructor call, after the fragment has already
        // been parsed.
        check(__typename != null) { "__typename was not found" }
        // Go back over the same object so the fragment adapter can read its fields
        reader.rewind()
        val gameFragment: GameFragment = MultiFieldResultAdapter.fromJson(reader, customScalarAdapters)
        return Game(
            __typename = __typename,
            unifiedEntityId = unifiedEntityId!!,
            gameFragment = gameFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Game) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("unifiedEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
        MultiFieldResultAdapter.toJson(writer, customScalarAdapters, value.gameFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "unifiedEntityId")
}
