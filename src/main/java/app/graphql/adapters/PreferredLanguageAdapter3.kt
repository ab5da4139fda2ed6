/*
 * Maps a JSON object with a required "preferredLanguageForGame" string to PreferredLanguage2 and
 * back, within an object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.PreferredLanguage2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreferredLanguageAdapter3 : Adapter<PreferredLanguage2> {
  private val RESPONSE_NAMES = listOf("preferredLanguageForGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguage2 {
    var preferredLanguageForGame: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field leaves the local null, and !! then throws NullPointerException rather than
    // producing an empty language.
    return PreferredLanguage2(
      preferredLanguageForGame = preferredLanguageForGame!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferredLanguage2) {
    writer.name("preferredLanguageForGame")
    // The non-null StringAdapter matches the non-null property that fromJson requires.
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
  }
}
