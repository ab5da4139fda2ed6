/*
 * Converts a JSON object with one optional "description" string to and from RemoveFriendError.
 * fromJson stores the field while walking the object and returns once no listed name is left.
 * toJson writes the same name back through the nullable string adapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.RemoveFriendError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object SecondaryDescriptionAdapter : Adapter<RemoveFriendError> {
  private val RESPONSE_NAMES = listOf(
    "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveFriendError {
    var description: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or an absent "description" both leave the value null, so the caller cannot
        // tell them apart.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return RemoveFriendError(
          description = description
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveFriendError,
  ) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  const val version: Int =
    8
}
