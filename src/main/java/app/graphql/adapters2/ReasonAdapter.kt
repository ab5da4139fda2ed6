/*
 * Converts a FeatureUnavailable to and from a JSON object that has one optional reason field.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonAdapter : Adapter<FeatureUnavailable> {
  private val RESPONSE_NAMES: List<String> = listOf("reason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeatureUnavailable {
    // Stays null when the key is absent or its JSON value is null, and no error is raised, unlike
    // adapters that use !! for required fields.
    var reason: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FeatureUnavailable(
      reason = reason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeatureUnavailable
  ) {
    // Always writes the reason key, and writes a JSON null when the value is null.
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
