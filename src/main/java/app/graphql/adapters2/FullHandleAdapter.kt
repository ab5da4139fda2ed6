/*
 * Reads and writes a Handle as JSON that holds a single nullable fullHandle string, through
 * Apollo's Adapter interface. fromJson keeps reading names until selectName stops matching, then
 * builds the Handle. toJson only delegates to writeValue, which writes the field's name and value
 * and does not open or close the enclosing object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FullHandleAdapter : Adapter<Handle> {
  private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle {
    var fullHandle: String? = null
    while (true) {
      // Any result other than 0 ends the loop. If fullHandle never appears, it stays null and the
      // Handle is still built.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Handle(
      fullHandle = fullHandle
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Handle,
  ) {
    writer.name("fullHandle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Handle,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
