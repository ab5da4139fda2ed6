/*
 * Maps a JSON object with two language fields to NgpPlayer and back. fromJson collects both
 * strings and requires each one, write emits them in the same order, and toJson just forwards to
 * write.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LanguagePreferencesAdapter : Adapter<NgpPlayer> {
  /**
   * Index 0 feeds preferredLanguageForGame and index 1 feeds defaultLanguageForGame in fromJson.
   */
  private val FIELD_NAMES = listOf("preferredLanguageForGame", "defaultLanguageForGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayer {
    var preferredLanguageForGame: String? = null
    var defaultLanguageForGame: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. If either name never appeared, the !! throws NullPointerException
    // instead of building a partial NgpPlayer.
    return NgpPlayer(
      preferredLanguageForGame = preferredLanguageForGame!!,
      defaultLanguageForGame = defaultLanguageForGame!!,
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
    writer.name("preferredLanguageForGame")
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
    writer.name("defaultLanguageForGame")
    StringAdapter.toJson(writer, customScalarAdapters, value.defaultLanguageForGame)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
    write(writer, customScalarAdapters, value)
  }
}
