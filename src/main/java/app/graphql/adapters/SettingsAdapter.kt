/*
 * Serializes PrivacySettings as a JSON object with one "settings" field holding an optional array
 * of optional IdScope objects. fromJson and toJson share the same chain built around
 * IdScopeAdapter, so the array and its null entries keep their positions in both directions.
 */
package app.graphql.adapters

import app.graphql.IdScope
import app.graphql.PrivacySettings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** @suppress */
object SettingsAdapter : Adapter<PrivacySettings> {
  private val FIELD_NAMES:List<String> = listOf("settings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivacySettings {
    var settings:List<IdScope?>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The outer nullable accepts "settings":null and list reads the array. The inner nullable
        // allows null elements, and obj wraps each element that IdScopeAdapter reads as a JSON
        // object.
        0 -> settings = IdScopeAdapter.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "settings" never appears, settings stays null rather than becoming an empty list.
    return app.graphql.PrivacySettings(settings)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PrivacySettings) {
    writer.name("settings")
    IdScopeAdapter.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.settings)
  }
}
