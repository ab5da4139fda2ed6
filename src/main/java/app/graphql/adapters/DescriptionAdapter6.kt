/*
 * Reads and writes the single nullable "description" field of a Description2. fromJson loops over
 * field names, keeps the last "description" value it sees and stops on any result other than index
 * 0. toJson emits only the name/value pair, so opening and closing the enclosing object is left to
 * the caller.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Description2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionAdapter6 : Adapter<Description2> {
  private val RESPONSE_NAMES: List<String> = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description2 {
    var description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, description stays null.
    return Description2(
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description2) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
