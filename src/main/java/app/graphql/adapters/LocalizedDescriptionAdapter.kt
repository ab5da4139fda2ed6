/*
 * Converts a JSON object whose only field is an optional localizedDescription object to and from
 * LocalizedDescriptionData. The nested object is handed to TypenameAndNodeAdapter in both
 * directions, wrapped so that it is buffered and may be null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription3
import app.graphql.LocalizedDescriptionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object LocalizedDescriptionAdapter : Adapter<LocalizedDescriptionData> {
  private val RESPONSE_NAMES = listOf(
    "localizedDescription"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedDescriptionData {
    var localizedDescription: LocalizedDescription3? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffering lets TypenameAndNodeAdapter rewind within the nested object, and nullable()
        // maps a JSON null to a null localizedDescription.
        0 -> localizedDescription =
          TypenameAndNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else ->
          return LocalizedDescriptionData(
            localizedDescription = localizedDescription
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalizedDescriptionData,
  ) {
    writer.name("localizedDescription")
    // Writing uses the same wrapper chain as reading, so a null value is written as JSON null
    // under the same name.
    TypenameAndNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }

  const val version: Int =
    8
}
