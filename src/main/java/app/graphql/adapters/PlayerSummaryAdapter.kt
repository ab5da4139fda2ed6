/*
 * Converts OnNGPLeaderboard3, a leaderboard name plus an optional entry for the current player,
 * between JSON and the model. LeaderboardEntryResultAdapter handles the nested entry. fromJson
 * loops over the keys as they arrive and stops at the first unknown one. toJson emits the name and
 * then the entry, writing a JSON null when there is no entry.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayerEntry
import app.graphql.OnNGPLeaderboard3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PlayerSummaryAdapter : Adapter<OnNGPLeaderboard3> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "currentPlayerEntry")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPLeaderboard3 {
    var name: String? = null
    var currentPlayerEntry: CurrentPlayerEntry? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // With nullable(), a JSON null entry decodes to null, which is how a current player with
        // no ranking arrives.
        1 -> currentPlayerEntry = LeaderboardEntryResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is required; its !! throws if the key was absent.
    return OnNGPLeaderboard3(
      name = name!!,
      currentPlayerEntry = currentPlayerEntry
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNGPLeaderboard3,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("currentPlayerEntry")
    LeaderboardEntryResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.currentPlayerEntry)
  }
}
