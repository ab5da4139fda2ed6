/*
 * Maps the single preferredLanguageForGame string between JSON and PreferredLanguageResetSuccess.
 * The loop reads keys until one that is not listed, and the model is built afterwards. toJson
 * writes that one key back with StringAdapter.
 */
package app.graphql.adapters

import app.graphql.PreferredLanguageResetSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PreferredLanguageAdapter : Adapter<PreferredLanguageResetSuccess> {
  private val RESPONSE_NAMES: List<String> = listOf("preferredLanguageForGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredLanguageResetSuccess {
    var preferredLanguageForGame: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null string adapter, so a JSON null here fails instead of being
        // stored.
        0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when the key is missing, since the success type needs a language string.
    return PreferredLanguageResetSuccess(
      preferredLanguageForGame = preferredLanguageForGame!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredLanguageResetSuccess,
  ) {
    writer.name("preferredLanguageForGame")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.preferredLanguageForGame)
  }
}
