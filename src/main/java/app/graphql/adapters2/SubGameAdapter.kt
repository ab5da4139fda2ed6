/*
 * Reads and writes IconHolder, whose only field is an optional subGame object decoded by
 * UniversalLinkAdapter. GameAdapter2 calls fromJson after rewinding its reader, and it calls
 * writeValue inside its own object. Neither method here opens or closes an object; each only
 * handles the subGame field.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubGameAdapter : Adapter<IconHolder> {
  private val RESPONSE_NAMES: List<String> = listOf("subGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IconHolder {
    var subGame: SubGame? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If subGame is absent or JSON null, it stays null.
        0 -> subGame = UniversalLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IconHolder(
      subGame = subGame
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IconHolder,
  ) {
    writer.name("subGame")
    UniversalLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.subGame)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IconHolder,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
