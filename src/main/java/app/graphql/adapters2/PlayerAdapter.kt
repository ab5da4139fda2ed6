/*
 * Reads a Player by taking __typename, rewinding, and letting PublicIdentityAdapter parse
 * publicUser from the same object. toJson writes __typename and then the fragment's fields into
 * the caller's open object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerAdapter : Adapter<Player> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A Player with no __typename fails here with IllegalStateException.
    check(__typename != null) { "__typename was not found" }
    // The loop consumed the names; rewind restarts the object so PublicIdentityAdapter reads all
    // of its fields.
    reader.rewind()
    val publicUser = PublicIdentityAdapter.fromJson(reader, customScalarAdapters)
    return Player(
      __typename = __typename,
      publicUser = publicUser,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Player) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PublicIdentityAdapter.toJson(writer, customScalarAdapters, value.publicUser)
  }
}
