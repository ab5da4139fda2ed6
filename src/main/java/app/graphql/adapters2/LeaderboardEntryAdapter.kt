/*
 * Maps a JSON object with position, rank, statValue and player into LeaderboardEntry and back.
 * Fields are read in any order and written in fieldNames order. The player object goes through
 * PlayerAdapter wrapped by obj(true), which opens and closes the nested object itself and reads it
 * from a buffered in-memory copy.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Leaderboard entry: position, rank, stat value, player. */
@StabilityInferred(parameters = 0)
public object LeaderboardEntryAdapter : Adapter<LeaderboardEntry> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardEntry {
    var position: Int? = null
    var rank: Int? = null
    var statValue: Any? = null
    var player: Player? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
        // statValue may be any JSON value, so AnyAdapter yields whichever Kotlin form it decodes
        // to, such as a number, string, map or list.
        2 -> statValue = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> player =
            PlayerAdapter.obj(true).fromJson(reader, customScalarAdapters) as Player
        else -> break
      }
    }

    // All four fields are required. A missing field, or a JSON null for statValue, makes its !!
    // throw NullPointerException.
    return LeaderboardEntry(
      position = position!!,
      rank = rank!!,
      statValue = statValue!!,
      player = player!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardEntry,
  ) {
    writer.name("position")
    IntAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("rank")
    IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name("statValue")
    AnyAdapter.toJson(writer, customScalarAdapters, value.statValue)
    writer.name("player")
    PlayerAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
  }

  private val fieldNames = listOf("position", "rank", "statValue", "player")

}
