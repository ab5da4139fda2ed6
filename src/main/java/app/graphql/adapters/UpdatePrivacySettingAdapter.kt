/*
 * Converts the result of the ngpPlayerPrivacy_updatePrivacySetting mutation to and from
 * PlayerPrivacyMutationData. The field is required: fromJson decodes it as a buffered object
 * through UpdatePrivacyResultAdapter and fails if it is absent, and toJson writes it back under
 * the same name.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PlayerPrivacyMutationData
import app.graphql.PrivacySetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object UpdatePrivacySettingAdapter : Adapter<PlayerPrivacyMutationData> {
  private val RESPONSE_NAMES = listOf(
    "ngpPlayerPrivacy_updatePrivacySetting"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PlayerPrivacyMutationData {
    var ngpPlayerPrivacy_updatePrivacySetting: PrivacySetting? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() here, so the field must hold an object; buffering lets
        // UpdatePrivacyResultAdapter rewind inside it.
        0 -> ngpPlayerPrivacy_updatePrivacySetting =
          UpdatePrivacyResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else ->
          return PlayerPrivacyMutationData(
            ngpPlayerPrivacy_updatePrivacySetting = ngpPlayerPrivacy_updatePrivacySetting!!,
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerPrivacyMutationData,
  ) {
    writer.name("ngpPlayerPrivacy_updatePrivacySetting")
    // The value is non-null, so it is always written as an object and never as JSON null.
    UpdatePrivacyResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_updatePrivacySetting)
  }

  const val version: Int =
    8
}
