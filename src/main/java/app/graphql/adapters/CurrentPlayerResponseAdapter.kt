/*
 * Reads and writes the ngpCurrentPlayer field of CurrentPlayerData3, delegating the nested object
 * to TypedWrapperAdapter wrapped as a nullable object adapter.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer5
import app.graphql.CurrentPlayerData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentPlayerResponseAdapter : Adapter<CurrentPlayerData3> {
  private val RESPONSE_NAMES = listOf(
      "ngpCurrentPlayer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerData3 {
    var ngpCurrentPlayer: CurrentPlayer5? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object in memory before parsing it, so the nested adapter
        // can rewind over it, and nullable() turns a JSON null into a null player.
        0 -> ngpCurrentPlayer = TypedWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a missing or null ngpCurrentPlayer just leaves the field null.
    return CurrentPlayerData3(
      ngpCurrentPlayer = ngpCurrentPlayer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerData3) {
    writer.name("ngpCurrentPlayer")
    TypedWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
  }
}
