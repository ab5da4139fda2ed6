/*
 * Converts a PlayerInfo, which carries a type name, a player id and an optional localized
 * description, to and from a JSON object. fromJson matches each incoming name against
 * RESPONSE_NAMES, so fields may come in any order, and a later duplicate overwrites an earlier
 * one. toJson writes the three fields in list order, with the description nested as an object
 * through ValueAdapter5.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription5
import app.graphql.PlayerInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PlayerInfoAdapter : Adapter<PlayerInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInfo {
    var typename: String? = null
    var playerId: String? = null
    var localizedDescription: LocalizedDescription5? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null here produce a null localizedDescription rather than an
        // error.
        2 -> localizedDescription = ValueAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both __typename and playerId must have been seen, or the !! throws NullPointerException.
    return PlayerInfo(
      __typename = typename!!,
      playerId = playerId!!,
      localizedDescription = localizedDescription
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerInfo) {
    writer.name("__typename")
    // StringAdapter is declared Adapter<String> and reused for both required string fields.
    val stringAdapter: Adapter<String> = StringAdapter
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("playerId")
    stringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("localizedDescription")
    ValueAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
