/*
 * Maps a JSON object with a single optional description string to and from
 * OnNGPPlayerPrivacy_UpdatePrivacySettingError.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNGPPlayerPrivacy_UpdatePrivacySettingError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object DescriptionAdapter3 : Adapter<OnNGPPlayerPrivacy_UpdatePrivacySettingError> {
  private val FIELD_NAMES = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerPrivacy_UpdatePrivacySettingError {
    // Unlike the required fields in the neighbouring adapters, description may be absent or JSON
    // null; either way it stays null and the object is still built.
    var description: String? = null
    // The loop ends on the first selectName result other than 0, which includes reaching the end
    // of the object.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnNGPPlayerPrivacy_UpdatePrivacySettingError(
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPPlayerPrivacy_UpdatePrivacySettingError) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
