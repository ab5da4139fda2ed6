/*
 * Reads and writes PrivacySetting, the outcome of a privacy-setting update whose kind is named by
 * __typename: a success part, an error part, or neither. fromJson reads __typename and then checks
 * it against the success type and, after a second rewind, the error type. Each match parses the
 * whole object with SettingAdapter or DescriptionAdapter3. writeData writes __typename and then
 * each non-null part into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNGPPlayerPrivacy_UpdatePrivacySettingError
import app.graphql.PrivacySetting
import app.graphql.PrivacySuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object UpdatePrivacyResultAdapter : Adapter<PrivacySetting> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacySetting {
    var typename: String? = null

    var success: PrivacySuccess? = null

    var error: OnNGPPlayerPrivacy_UpdatePrivacySettingError? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename leaves no way to pick a part, so an IllegalStateException is thrown.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      reader.rewind()
      // evaluate compares typename with the listed type, using the variables from the adapter
      // context. For example, "NGPPlayerPrivacy_UpdatePrivacySettingSuccess" sets success and
      // leaves error null.
      if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
        success = SettingAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding again gives the error check a reader positioned at the object's start, even
      // after SettingAdapter has read through it.
      reader.rewind()
      if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
        error = DescriptionAdapter3.fromJson(reader, customScalarAdapters)
      }
      return PrivacySetting(typename, success, error)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacySetting,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivacySetting,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Null parts are left out, so a value with both parts null writes only __typename.
    if (value.success != null) {
      SettingAdapter.toJson(writer, customScalarAdapters, value.success)
    }
    if (value.error != null) {
      DescriptionAdapter3.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
