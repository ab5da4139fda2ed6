package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNGPPlayerPrivacy_UpdatePrivacySettingError
import app.graphql.PrivacySetting
import app.graphql.PrivacySuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object UpdatePrivacyResultAdapter : Adapter<PrivacySetting> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  /**
   * A response without __typename throws IllegalStateException. Success and error stay null unless
   * their type condition matches typename.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacySetting {
    var typename: String? = null

    var success: PrivacySuccess? = null

    var error: OnNGPPlayerPrivacy_UpdatePrivacySettingError? = null

    // Only "__typename" is selected here, so the first other name ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      reader.p()
      if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerPrivacy_UpdatePrivacySettingSuccess"),
          customScalarAdapters.g(), typename)) {
        success = SettingAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.p()
      // This check does not depend on the success check above, so a typename meeting both
      // conditions fills both success and error.
      if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerPrivacy_UpdatePrivacySettingError"),
          customScalarAdapters.g(), typename)) {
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
    // __typename is always written. Success and error are written only when non-null, so a value
    // with neither writes just the typename.
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    if (value.success != null) {
      SettingAdapter.write(writer, customScalarAdapters, value.success)
    }
    if (value.error != null) {
      DescriptionAdapter3.writeJson(writer, customScalarAdapters, value.error)
    }
  }
}
