/*
 * Converts CurrentPlayerData to and from a JSON object with one optional field,
 * "ngpCurrentPlayer", whose nested object is handled by ResultWrapperAdapter.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer
import app.graphql.CurrentPlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentPlayerAdapter : Adapter<CurrentPlayerData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerData {
    var ngpCurrentPlayer: CurrentPlayer? = null
    while(true) {
      // The loop ends once selectName returns no listed index. If the field never appears,
      // ngpCurrentPlayer stays null, just as it would for an explicit JSON null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ngpCurrentPlayer = ResultWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CurrentPlayerData(
        ngpCurrentPlayer = ngpCurrentPlayer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPlayerData) {
    writer.name("ngpCurrentPlayer")
    // Writes the "ngpCurrentPlayer" name even when the value is null, producing a JSON null.
    ResultWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
  }

  private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

}
