/*
 * Converts PlayersData to and from a JSON object holding an optional "ngpPlayers" array of player
 * result objects.
 */
package app.graphql.adapters

import app.graphql.PlayerResult
import app.graphql.PlayersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayersAdapter2 : Adapter<PlayersData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersData {
    var ngpPlayers: List<PlayerResult>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The array as a whole may be null or absent, giving a null list. Its entries are not
        // wrapped in nullable(), however, so a null entry such as [null] makes reading fail.
        0 -> ngpPlayers = PlayerResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayersData(
        ngpPlayers = ngpPlayers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayersData) {
    writer.name("ngpPlayers")
    // Uses the same adapter chain as reading, so a null list is written as a JSON null.
    PlayerResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
  }

  private val RESPONSE_NAMES: List<String> = listOf("ngpPlayers")

}
