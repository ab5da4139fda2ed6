/*
 * Turns a game summary object into a Game and back. gameId is a required integer, title is an
 * optional string, and artwork is an optional nested object handled by UrlAdapter. Values are
 * gathered in any order, and Game is built once the loop stops.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.ArtworkData
import app.graphql.Game
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object GameSummaryAdapter2 : Adapter<Game> {
    private val FIELD_NAMES = listOf("gameId", "title", "artwork")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
        var gameId: Int? = null
        var title: String? = null
        var artwork: ArtworkData? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() enters and leaves the nested artwork object around UrlAdapter, and
                // nullable() turns a JSON null into artwork = null without calling UrlAdapter.
                2 -> artwork = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // gameId!! throws NullPointerException when the key was absent, while title and artwork
        // pass through as null.
        return Game(
            gameId = gameId!!,
            title = title,
            artwork = artwork
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Game) {
        writer.name("gameId")
        IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("artwork")
        UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
}
