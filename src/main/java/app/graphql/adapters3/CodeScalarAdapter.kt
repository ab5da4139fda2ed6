/*
 * Converts the NgpHomeExperience custom scalar between its JSON string form and the typed value,
 * in both directions.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.NgpHomeExperience
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal class CodeScalarAdapter : Adapter<NgpHomeExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpHomeExperience {
    // The raw string from JsonStringReader.readString is handed to CodeScalarParser.parse, which
    // builds the typed value.
    val value = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return NgpHomeExperience.CodeScalarParser.parse(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpHomeExperience) {
    // Writes the value property as a bare JSON value. No field name is written here, so inside an
    // object the caller must emit it first.
    writer.value(value.value)
  }

  companion object {
    val instance: Adapter<NgpHomeExperience> = CodeScalarAdapter()
  }
}
