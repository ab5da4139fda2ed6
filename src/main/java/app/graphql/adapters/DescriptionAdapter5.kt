/*
 * Converts Description3 to and from a JSON object whose only field is a nullable "description"
 * string.
 */
package app.graphql.adapters

import app.graphql.Description3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DescriptionAdapter5 : Adapter<Description3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description3 {
    var description: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, and a missing field also leaves description
        // null, so neither case throws.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Description3(
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Description3) {
    writer.name("description")
    // toJson always writes the "description" name, with a JSON null when the value is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  private val RESPONSE_NAMES: List<String> = listOf("description")

}
