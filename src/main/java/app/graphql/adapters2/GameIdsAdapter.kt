/*
 * Reads and writes GameIds as JSON. Each of its two nullable string fields maps to a JSON key of
 * the same name, and RESPONSE_NAMES fixes the index each key is matched by.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameIdsAdapter : Adapter<app.graphql.adapters2.GameIds> {
  @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETERS")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.adapters2.GameIds {
    var gameId: String? = null
    var gameUnifiedEntityId: String? = null

    // Fields may arrive in any order, since each pass matches by name; a field that never arrives
    // stays null rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is gameId and index 1 is gameUnifiedEntityId, in line with the order of
        // RESPONSE_NAMES.
        0 -> gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gameUnifiedEntityId = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return app.graphql.adapters2.GameIds(
        gameId = gameId,
        gameUnifiedEntityId = gameUnifiedEntityId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.adapters2.GameIds
  ) {
    // Both keys are always written, as JSON null when a value is missing, so output keeps a fixed
    // shape.
    writer.name("gameId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameId)

    writer.name("gameUnifiedEntityId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameUnifiedEntityId)
  }

  private val RESPONSE_NAMES: List<String> = listOf("gameId", "gameUnifiedEntityId")
}
