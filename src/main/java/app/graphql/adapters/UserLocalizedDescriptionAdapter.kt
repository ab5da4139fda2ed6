/*
 * Maps an object with __typename, userId and an optional localizedDescription to
 * PublicUserNotFoundError and back. Here __typename is stored as a plain field and is never used
 * to choose how the rest is read.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.LocalizedDescription7
import app.graphql.PublicUserNotFoundError

object UserLocalizedDescriptionAdapter : Adapter<PublicUserNotFoundError> {
  private val responseNames: List<String> = listOf(
    "__typename",
    "userId",
    "localizedDescription",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserNotFoundError {
    var __typename: String? = null
    var userId: String? = null
    var localizedDescription: LocalizedDescription7? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        // ValueAdapter9 is wrapped with obj() without buffering, and nullable() turns a JSON null
        // into a null description.
        2 -> localizedDescription = ValueAdapter9.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // __typename and userId are required: if either never appears, the !! throws a
    // NullPointerException. A missing localizedDescription just stays null.
    return PublicUserNotFoundError(
          __typename = __typename!!,
          userId = userId!!,
          localizedDescription = localizedDescription
        )
  }

  /**
   * Fields are written in the same order as responseNames, and localizedDescription is written
   * even when it is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserNotFoundError) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)

    writer.name("localizedDescription")
    ValueAdapter9.obj().nullable().toJson(writer, customScalarAdapters,
        value.localizedDescription)
  }
}
