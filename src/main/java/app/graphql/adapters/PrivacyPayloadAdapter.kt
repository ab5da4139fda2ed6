/*
 * Maps the privacySettings key onto CurrentPlayer4 through SettingsAdapter. The field is required:
 * a response that never supplies it fails in fromJson instead of producing a CurrentPlayer4 with
 * no settings.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer4
import app.graphql.PrivacySettings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivacyPayloadAdapter : Adapter<CurrentPlayer4> {
  private val RESPONSE_NAMES: List<String> = listOf("privacySettings")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CurrentPlayer4 {
    var privacySettings: PrivacySettings? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() does not buffer the nested object, unlike the obj(true) calls in the other
        // adapters.
        0 -> privacySettings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the loop never matched privacySettings, !! throws NullPointerException here.
    return CurrentPlayer4(privacySettings = privacySettings!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentPlayer4,
  ) {
    writer.name("privacySettings")
    SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.privacySettings)
  }
}
