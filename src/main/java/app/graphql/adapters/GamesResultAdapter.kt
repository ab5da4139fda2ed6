/*
 * Converts the games list of GameDetailResponseData to and from JSON, with each element parsed by
 * GameAdapter.
 */
package app.graphql.adapters

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
import app.graphql.GameDetailResponseData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GamesResultAdapter : Adapter<GameDetailResponseData> {
  private val RESPONSE_NAMES = listOf(
      "games"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetailResponseData {
    var games: List<Game?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the inside out: each game object is buffered and may be null, the
        // list holds those nullable games, and the list itself may be null. For example, [null,
        // {...}] yields a two-element list whose first entry is null, and a JSON null yields games
        // = null.
        0 -> games = GameAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GameDetailResponseData(
      games = games
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetailResponseData) {
    writer.name("games")
    GameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.games)
  }
}
