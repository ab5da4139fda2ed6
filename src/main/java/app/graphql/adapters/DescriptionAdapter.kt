/*
 * Converts one response object with a single optional "description" string to and from
 * DescriptionData2. fromJson reads fields until selectName gives no known index, and toJson writes
 * that same single field back.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DescriptionData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object DescriptionAdapter : Adapter<DescriptionData2> {
  private val RESPONSE_NAMES: List<String> = listOf("description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DescriptionData2 {
    var description: String? = null

    // Only index 0 is mapped; a missing "description" leaves the value null, and a repeated key
    // keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DescriptionData2(
      description = description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DescriptionData2,
  ) {
    // The key is always written, so a null description becomes JSON null rather than an absent
    // field.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
