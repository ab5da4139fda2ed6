/*
 * Converts a JSON object with an optional "playerId" string to and from PlayerIdData. Both
 * fromJson and writeData go through NullableStringAdapter, so an absent field and a JSON null both
 * give a null playerId. toJson only forwards to writeData.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PlayerIdData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object PlayerIdAdapter : Adapter<PlayerIdData> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "playerId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerIdData {
    var playerId: String? = null

    // Each pass reads one field name. Index 0 is "playerId", and any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here, unlike the adapters for required fields, so a missing playerId is
    // accepted.
    return PlayerIdData(
      playerId = playerId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerIdData,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerIdData,
  ) {
    // There is no null check, so a null playerId still goes to NullableStringAdapter.
    writer.name("playerId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
