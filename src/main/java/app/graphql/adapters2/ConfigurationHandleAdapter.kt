/*
 * Decodes HandleConfiguration2 from a JSON object whose __typename selects one of two fragments.
 * HandleConfigAdapter reads UPIHandleConfiguration, and ReasonFieldAdapter reads
 * FeatureConfigurationUnavailable. fromJson scans for the name, then rewinds before each type test
 * so each fragment adapter starts at the object's first field. toJson writes the name and
 * whichever fragment is set.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfigurationHandleAdapter : Adapter<HandleConfiguration2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleConfiguration2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name leaves no way to pick a fragment, so check throws IllegalStateException.
    check(__typename != null) { "__typename was not found" }
    reader.rewind()
    val onUPIHandleConfiguration = if (possibleTypes("UPIHandleConfiguration").evaluate(customScalarAdapters.variables(), __typename)) {
      HandleConfigAdapter.fromJson(reader, customScalarAdapters)
    } else null
    // The first fragment adapter may have moved the reader, so it is rewound again before the
    // second test.
    reader.rewind()
    // For "FeatureConfigurationUnavailable", only this test passes, leaving
    // onUPIHandleConfiguration null.
    val onFeatureConfigurationUnavailable = if (possibleTypes("FeatureConfigurationUnavailable").evaluate(customScalarAdapters.variables(), __typename)) {
      ReasonFieldAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return HandleConfiguration2(
      __typename = __typename,
      onUPIHandleConfiguration = onUPIHandleConfiguration,
      onFeatureConfigurationUnavailable = onFeatureConfigurationUnavailable,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleConfiguration2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onUPIHandleConfiguration != null) {
      HandleConfigAdapter.toJson(writer, customScalarAdapters, value.onUPIHandleConfiguration)
    }
    if (value.onFeatureConfigurationUnavailable != null) {
      ReasonFieldAdapter.toJson(writer, customScalarAdapters, value.onFeatureConfigurationUnavailable)
    }
  }
}
