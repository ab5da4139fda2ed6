/*
 * Converts an object carrying __typename, userId and an optional localizedDescription to
 * UserDescription and back. All three fields are read in one pass, with no rewind or fragment
 * branches.
 */
package app.graphql.adapters

import app.graphql.LocalizedDescription6
import app.graphql.UserDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserDescriptionAdapter : Adapter<UserDescription> {
  /**
   * Positions 0, 1 and 2 in this list are the indices that the when below dispatches on.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "userId", "localizedDescription")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDescription {
    var __typename: String? = null
    var userId: String? = null
    var localizedDescription: LocalizedDescription6? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the nested object through ValueAdapter8, and nullable() maps a JSON null to
        // null.
        2 -> localizedDescription = ValueAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename and userId are required: if either key is missing, !! throws
    // NullPointerException. A missing localizedDescription just stays null, and a repeated key
    // keeps its last value.
    return UserDescription(
      __typename = __typename!!,
      userId = userId!!,
      localizedDescription = localizedDescription
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserDescription,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // localizedDescription is always written, as JSON null when it is absent.
    writer.name("localizedDescription")
    ValueAdapter8.obj().nullable().toJson(writer, customScalarAdapters,
        value.localizedDescription)
  }
}
