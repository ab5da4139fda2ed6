/*
 * Converts a JSON object with one optional "description" string to and from AcceptInvitationError.
 * fromJson stores the field while the reader walks the object and builds the result once no listed
 * name is left. toJson writes that same single name back, so each method mirrors the other.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AcceptInvitationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DescriptionAdapter2 : Adapter<AcceptInvitationError> {
  private val RESPONSE_NAMES = listOf(
    "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptInvitationError {
    var description: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter turns a JSON null into a null description, and the value also
        // stays null if the name never appears.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return AcceptInvitationError(
          description = description
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptInvitationError,
  ) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  const val version: Int =
    8
}
