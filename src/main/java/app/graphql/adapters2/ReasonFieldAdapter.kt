/*
 * Reads and writes FeatureConfigurationUnavailable as an object with one optional string, reason.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonFieldAdapter : Adapter<FeatureConfigurationUnavailable> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureConfigurationUnavailable {
    var reason: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave reason as null, so parsing cannot tell them
        // apart.
        0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FeatureConfigurationUnavailable(reason = reason)
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureConfigurationUnavailable) {
    // The reason key is always emitted, even when its value is null, so the output keeps a fixed
    // shape.
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
  private val RESPONSE_NAMES: List<String> = listOf(
    "reason"
  )
  const val STABILITY_BITS: Int = 8
}
