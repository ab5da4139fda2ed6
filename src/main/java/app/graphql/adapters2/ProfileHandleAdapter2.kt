/*
 * Maps a JSON object with a nullable fullHandle to Handle2 and back, in the same way the Handle3
 * adapter does.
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
object ProfileHandleAdapter2 : Adapter<Handle2> {
  private val FIELD_NAMES: List<String> = listOf("fullHandle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle2 {
    // Starts as null and stays null when the object has no fullHandle entry, because the loop ends
    // on the first result other than 0.
    var fullHandle: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Handle2(
      fullHandle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Handle2
  ) {
    // Always writes the fullHandle name, and emits a JSON null when value.fullHandle is null.
    writer.name("fullHandle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }
}
