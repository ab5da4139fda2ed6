package app.graphql.adapters

import app.graphql.LocalizedString
import app.graphql.OnNGPSSOLoginFailure
import app.graphql.types.ErrorCause
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Decodes and encodes the failure details of OnNGPSSOLoginFailure: an ErrorCause enum value and an
 * optional localized string. The cause is carried as its raw string in both directions, so any
 * enum change must keep fromRawValue and rawValue in step. The localized string is delegated to
 * ValueAdapter6 and may be null.
 */
public object ErrorDetailAdapter : Adapter<OnNGPSSOLoginFailure> {
  private val RESPONSE_NAMES: List<String> = listOf("cause", "localizedString")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPSSOLoginFailure {
    var cause: ErrorCause? = null
    var localizedString: LocalizedString? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON string is read first and then mapped to an ErrorCause with fromRawValue; toJson
        // writes rawValue back, which mirrors this step.
        0 -> cause = ErrorCause.fromRawValue(JsonStringReader.readString(reader, "reader",
            customScalarAdapters, "customScalarAdapters"))
        1 -> localizedString = ValueAdapter6.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // cause is required and the !! throws when the key never appeared; localizedString may remain
    // null.
    return OnNGPSSOLoginFailure(
      cause = cause!!,
      localizedString = localizedString
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNGPSSOLoginFailure,
  ) {
    writer.name("cause")
    // The enum is written as a plain string value, with no adapter in between.
    writer.value(value.cause.rawValue)

    writer.name("localizedString")
    ValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters,
        value.localizedString)
  }
}
