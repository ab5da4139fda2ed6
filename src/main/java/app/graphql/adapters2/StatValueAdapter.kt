/*
 * Decodes and encodes StatValue, which pairs a stat name with an integer value; both fields are
 * required. fromJson collects the two fields in whatever order they appear and then builds the
 * value. toJson writes them back in a fixed order.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("WARNINGS")
@StabilityInferred(parameters = 0)
object StatValueAdapter : Adapter<StatValue> {
  private val FIELD_NAMES: List<String> = listOf("statDefinitionName", "aggregatedStatValueAsInt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValue {
    // Both start as null so that the !! checks below can detect a field the object never
    // contained.
    var statDefinitionName: String? = null
    var aggregatedStatValueAsInt: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aggregatedStatValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field was absent, !! throws a NullPointerException. For example, an object holding
    // only statDefinitionName "wins" fails on aggregatedStatValueAsInt.
    return StatValue(
      statDefinitionName!!,
      aggregatedStatValueAsInt!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatValue
  ) {
    // The order is always name first, then value, whatever order the input used.
    writer.name("statDefinitionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
    writer.name("aggregatedStatValueAsInt")
    IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValueAsInt)
  }
}
