/*
 * Reads and writes the ngpPlayer field of PlayerData2, handing the nested player object to
 * PlayerLookupResultAdapter2.
 */
package app.graphql.adapters

import app.graphql.NgpPlayer
import app.graphql.PlayerData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NgpPlayerResponseAdapter : Adapter<PlayerData2> {
  private val RESPONSE_NAMES = listOf(
      "ngpPlayer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData2 {
    var ngpPlayer: NgpPlayer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the player object before PlayerLookupResultAdapter2 reads it, and
        // nullable() maps a JSON null to a null player.
        0 -> ngpPlayer = PlayerLookupResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing ngpPlayer key is not an error: the field just stays null.
    return PlayerData2(
      ngpPlayer = ngpPlayer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData2) {
    writer.name("ngpPlayer")
    PlayerLookupResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
  }
}
