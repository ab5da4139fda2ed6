/*
 * Converts a handle object between JSON and Handle3, reading and writing only its nullable
 * fullHandle field.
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
object GameHandleAdapter : Adapter<Handle3> {
  private val FIELD_NAMES: List<String> = listOf("fullHandle")

  /**
   * Loops over the names in the current object. selectName gives 0 for fullHandle, and any other
   * result ends the loop, so a missing field leaves fullHandle null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle3 {
    var fullHandle: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Handle3(
      fullHandle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Handle3
  ) {
    // Writes only the name/value pair; the caller must open and close the enclosing object.
    writer.name("fullHandle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }
}
