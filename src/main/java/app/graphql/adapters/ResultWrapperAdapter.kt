/*
 * Decodes CurrentPlayer in two passes over one JSON object. The first pass looks only for
 * __typename. After a rewind, InvitationsAdapter reads the same object as the onNGPCurrentPlayer
 * fragment. This is done for every type name, with no type-condition check. toJson writes
 * __typename and then the fragment's fields inline in that object.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ResultWrapperAdapter : Adapter<CurrentPlayer> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentPlayer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name ends decoding with an IllegalStateException before any fragment is read.
    check(typename != null) {
      "__typename was not found"
    }
    // Rewinding lets the fragment adapter see the keys that the first loop skipped.
    reader.rewind()
    val onNGPCurrentPlayer = InvitationsAdapter.fromJson(reader, customScalarAdapters)
    return CurrentPlayer(
      __typename = typename,
      onNGPCurrentPlayer = onNGPCurrentPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentPlayer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment is non-null in CurrentPlayer, so its fields are always written.
    InvitationsAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
  }
}
