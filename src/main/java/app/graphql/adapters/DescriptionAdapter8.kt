/*
 * Maps a JSON object with an optional "description" string to PlayerToBeBlockedNotFoundError and
 * back. Neither method begins or ends the object, so the caller must have opened it.
 */
package app.graphql.adapters

import app.graphql.PlayerToBeBlockedNotFoundError
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DescriptionAdapter8 : Adapter<PlayerToBeBlockedNotFoundError> {
  private val RESPONSE_NAMES = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerToBeBlockedNotFoundError {
    var description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts JSON null, and a missing field leaves description null, so
        // this error is always built.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayerToBeBlockedNotFoundError(
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerToBeBlockedNotFoundError) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
