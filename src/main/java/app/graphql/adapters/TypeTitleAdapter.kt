/*
 * Converts an object with two optional fields, "type" decoded by ErrorType2Adapter and "title" as
 * a plain string, into AppRef and back. Keys may arrive in either order because fromJson
 * dispatches on the index selectName returns.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AppRef
import app.graphql.adapters3.ErrorType2Adapter
import app.graphql.types.ErrorType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

@StabilityInferred(parameters = 0)
public object TypeTitleAdapter : Adapter<AppRef> {
  private val RESPONSE_NAMES: List<String> = listOf("type", "title")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppRef {
    var type: ErrorType2? = null
    var title: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is "type" and 1 is "title", matching RESPONSE_NAMES; either may be missing,
        // which leaves it null.
        0 -> type = ErrorType2Adapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AppRef(
      type = type,
      title = title
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppRef,
  ) {
    // Both keys are always written, in this order, with JSON null for null values.
    writer.name("type")
    ErrorType2Adapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
