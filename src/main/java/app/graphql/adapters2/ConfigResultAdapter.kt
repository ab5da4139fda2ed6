/*
 * Converts a JSON object whose __typename selects one of two shapes into
 * PublicIdentityConfiguration and back. fromJson first scans for __typename. It then rewinds and
 * lets ConfigurationContainerAdapter or ReasonAdapter re-read the same object when the name
 * matches, leaving the other field null. toJson writes __typename and lets each non-null nested
 * value add its fields to the same object, which the caller must already have opened.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Config result: UPI configuration or an unavailability reason. */
@StabilityInferred(parameters = 0)
public object ConfigResultAdapter : Adapter<PublicIdentityConfiguration> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicIdentityConfiguration {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename neither branch below could be chosen, so check throws
    // IllegalStateException with this message.
    check(__typename != null) {
      "__typename was not found".toString()
    }
    // Rewinding is needed because the scan above consumed fields that the nested adapters must
    // still read.
    reader.rewind()
    var onUPIConfiguration: UpiConfiguration? = null
    // Example: __typename "FeatureUnavailable" fails this test, so only ReasonAdapter runs.
    if (possibleTypes("UPIConfiguration").evaluate(
          customScalarAdapters.variables(), __typename)) {
      onUPIConfiguration = ConfigurationContainerAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onFeatureUnavailable: FeatureUnavailable? = null
    if (possibleTypes("FeatureUnavailable").evaluate(
          customScalarAdapters.variables(), __typename)) {
      onFeatureUnavailable = ReasonAdapter.fromJson(reader, customScalarAdapters)
    }

    return PublicIdentityConfiguration(
      __typename = __typename,
      onUPIConfiguration = onUPIConfiguration,
      onFeatureUnavailable = onFeatureUnavailable
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicIdentityConfiguration,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onUPIConfiguration != null) {
      ConfigurationContainerAdapter.toJson(writer, customScalarAdapters,
          value.onUPIConfiguration)
    }
    if (value.onFeatureUnavailable != null) {
      ReasonAdapter.toJson(writer, customScalarAdapters, value.onFeatureUnavailable)
    }
  }

  private val fieldNames = listOf("__typename")

}
