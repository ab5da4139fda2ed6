/*
 * Wraps a single optional game release, stored under the key ngpCurrentPlatformGame, in a
 * CurrentPlatformGameHolder. Both directions hand the nested object to GameReleaseAdapter. A
 * missing key and a JSON null both leave currentPlatformGame null.
 */
package app.graphql.adapters

import app.graphql.CurrentPlatformGame
import app.graphql.CurrentPlatformGameHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CurrentPlatformGameFieldAdapter : Adapter<CurrentPlatformGameHolder> {
  private val fieldNames: List<String> = listOf("ngpCurrentPlatformGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentPlatformGameHolder {
    var currentPlatformGame: CurrentPlatformGame? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        // obj() makes GameReleaseAdapter read a whole nested JSON object, and nullable() turns a
        // JSON null into a null field rather than a failure.
        0 -> currentPlatformGame =
            GameReleaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    return CurrentPlatformGameHolder(
      currentPlatformGame = currentPlatformGame
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentPlatformGameHolder,
  ) {
    // The literal must match fieldNames so that toJson output can be read back by fromJson.
    writer.name("ngpCurrentPlatformGame")
    GameReleaseAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.currentPlatformGame) 
  }
}
