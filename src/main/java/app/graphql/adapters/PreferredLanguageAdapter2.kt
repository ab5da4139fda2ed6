/*
 * Converts the PreferredLanguageSave response, whose single field ngpPlayer_savePreferredLanguage
 * holds a nullable result object, to and from JSON. The nested result is handled by
 * PreferredLanguageResultAdapter, buffered and wrapped to allow null.
 */
package app.graphql.adapters

import app.graphql.NgpPlayerSavePreferredLanguage
import app.graphql.PreferredLanguageSave
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreferredLanguageAdapter2 : Adapter<PreferredLanguageSave> {
  private val fieldNames: List<String> = listOf(
      "ngpPlayer_savePreferredLanguage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageSave {
    // Stays null both when the key is absent and when its JSON value is null, so callers cannot
    // tell those two cases apart.
    var ngpPlayerSavePreferredLanguage: NgpPlayerSavePreferredLanguage?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> ngpPlayerSavePreferredLanguage = PreferredLanguageResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PreferredLanguageSave(
      ngpPlayerSavePreferredLanguage = ngpPlayerSavePreferredLanguage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferredLanguageSave) {
    // The key is always written, with a JSON null when the result is null.
    writer.name("ngpPlayer_savePreferredLanguage")
    PreferredLanguageResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayerSavePreferredLanguage)
  }
}
