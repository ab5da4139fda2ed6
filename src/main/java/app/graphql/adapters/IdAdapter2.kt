/*
 * Converts a JSON object with a required "id" string to and from IdData. It reads through
 * StringAdapter and writes through writeData, which toJson delegates to.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.IdData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object IdAdapter2 : Adapter<IdData> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdData {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response had no "id" field, id is still null here and the !! throws a
    // NullPointerException instead of building IdData.
    return IdData(
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdData,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdData,
  ) {
    // Only the name/value pair is written here; opening and closing the enclosing object is left
    // to the caller.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
