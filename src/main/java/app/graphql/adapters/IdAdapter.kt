/*
 * Reads and writes the single required "id" string of AuthenticatedUser, using the same field name
 * in both directions.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AuthenticatedUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object IdAdapter : Adapter<AuthenticatedUser> {
  private val RESPONSE_NAMES = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticatedUser {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any selectName result other than 0 ends the object; if "id" was never seen, the id!! in
        // the return throws NullPointerException instead of building a user without an id.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> return AuthenticatedUser(
          id = id!!
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticatedUser,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  const val version: Int =
    8
}
