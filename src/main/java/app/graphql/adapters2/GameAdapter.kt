/*
 * Maps a JSON object with one optional field, game, to and from an App, and hands the nested
 * object to GameSummaryAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameAdapter: Adapter<App> {

    private val fieldNames = listOf("game")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
        var game: Game? = null

        while (true) {
            // If the object has no game key, the loop ends with game still null, so the result is
            // App(game = null) rather than an error.
            when (jsonReader.selectName(fieldNames)) {
                0 -> game = GameSummaryAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        return App(
            game = game
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: App
    ) {
        // A null game is written as an explicit JSON null through the nullable() wrapper.
        writer.name("game")
        GameSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }

}
