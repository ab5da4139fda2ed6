/*
 * Reads and writes a DescriptionRecord as a JSON object whose only field is an optional
 * description string.
 */
package app.graphql.adapters

import app.graphql.DescriptionRecord
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DescriptionRecordAdapter : Adapter<DescriptionRecord> {
  private val fieldNames: List<String> = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DescriptionRecord {
    var description: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        // A null or absent description leaves the variable null. Keys not in fieldNames end the
        // loop, and nothing else is read.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No check is made before construction, so an empty JSON object yields a record with a null
    // description.
    return DescriptionRecord(
      description = description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DescriptionRecord,
  ) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
