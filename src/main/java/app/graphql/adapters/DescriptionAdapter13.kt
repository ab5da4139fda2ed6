/*
 * Maps a PlayerBlockNotFoundError to and from a JSON object whose only field is an optional
 * "description" string. fromJson scans names with selectName until none matches, keeping the last
 * string seen. toJson writes the name and value back through NullableStringAdapter, so a null
 * description is written as JSON null.
 */
package app.graphql.adapters

import app.graphql.PlayerBlockNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** @suppress */
object DescriptionAdapter13 : Adapter<PlayerBlockNotFoundError> {
  private val FIELD_NAMES:List<String> = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerBlockNotFoundError {
    var description:String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves description null, so {} and {"description":null} give equal results.
    return app.graphql.PlayerBlockNotFoundError(description)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PlayerBlockNotFoundError) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
