/*
 * Decodes NgpProfileSwitch, whose __typename chooses between a success fragment and a failure
 * fragment. fromJson reads __typename first, then rewinds before each type check so that each
 * fragment adapter reads the whole object from its start. The two type names differ, so at most
 * one of profileSwitchSuccess and reasonLocalized ends up non-null. toJson writes __typename and
 * then flattens whichever fragment is present into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.NgpProfileSwitch
import app.graphql.ProfileSwitchSuccess
import app.graphql.ReasonLocalized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object ProfileSwitchAdapter : Adapter<NgpProfileSwitch> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProfileSwitch {
    var typename: String? = null
    var onNGPProfileSwitchSuccess: ProfileSwitchSuccess? = null
    var onNGPProfileSwitchFailure: ReasonLocalized? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename is fatal, because without it neither fragment can be chosen.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    reader.rewind()
    if (
        possibleTypes("NGPProfileSwitchSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename
        )
    ) {
      onNGPProfileSwitchSuccess = AuthenticatedSessionAdapter.fromJson(reader, customScalarAdapters)
    }
    // This second rewind is needed because the success adapter may have moved the reader forward.
    reader.rewind()
    if (
        possibleTypes("NGPProfileSwitchFailure").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename
        )
      ) {
      onNGPProfileSwitchFailure = ReasonLocalizedAdapter.fromJson(reader, customScalarAdapters)
    }

    // Example: __typename NGPProfileSwitchFailure yields reasonLocalized set and
    // profileSwitchSuccess null, while an unrecognised type leaves both null.
    return NgpProfileSwitch(
      typename = __typename,
      profileSwitchSuccess = onNGPProfileSwitchSuccess,
      reasonLocalized = onNGPProfileSwitchFailure
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProfileSwitch) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    if (value.profileSwitchSuccess != null) {
      AuthenticatedSessionAdapter.toJson(writer, customScalarAdapters, value.profileSwitchSuccess)
    }

    if (value.reasonLocalized != null) {
      ReasonLocalizedAdapter.toJson(writer, customScalarAdapters, value.reasonLocalized)
    }
  }
}
