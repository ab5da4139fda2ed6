package app.graphql.adapters

import app.graphql.LocalizedString
import app.graphql.OnNGPSSOLoginFailure
import app.graphql.types.ErrorCause
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the cause and localizedString fields of OnNGPSSOLoginFailure.
 */
public object ErrorDetailAdapter : Adapter<OnNGPSSOLoginFailure> {
  /**
   * Index order here must match the when branches in fromJson. Reordering one without the other
   * stores values in the wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cause", "localizedString")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPSSOLoginFailure {
    var cause: ErrorCause? = null
    var localizedString: LocalizedString? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cause = ErrorCause.fromRawValue(JsonReaderHelper.readString(reader, "reader",
            customScalarAdapters, "customScalarAdapters"))
        1 -> localizedString = Adapters.b(Adapters.obj(LocalizedStringAdapter))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null "cause" throws NullPointerException here, while localizedString stays null
    // when absent.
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
    writer.W4("cause")
    // Written as rawValue, the same form fromRawValue reads back.
    writer.X4(value.cause.rawValue)

    writer.W4("localizedString")
    Adapters.b(Adapters.obj(LocalizedStringAdapter)).toJson(writer, customScalarAdapters,
        value.localizedString)
  }
}
