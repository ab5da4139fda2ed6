/*
 * Translates the response key ngpFriendship_removeFriend into the removeFriend property of
 * RemoveFriendPayload and back again. The nested RemoveFriendResult goes through
 * RemoveFriendResultAdapter with a buffered obj(true) wrapper, so that adapter may rewind within
 * the nested object.
 */
package app.graphql.adapters

import app.graphql.RemoveFriendPayload
import app.graphql.RemoveFriendResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveFriendPayloadAdapter : Adapter<RemoveFriendPayload> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_removeFriend")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RemoveFriendPayload {
    var removeFriend: RemoveFriendResult? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter is not wrapped in nullable(), so this field is required.
        0 -> removeFriend = RemoveFriendResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the key was absent, !! throws NullPointerException instead of building a payload without
    // a result.
    return RemoveFriendPayload(
      removeFriend = removeFriend!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveFriendPayload,
  ) {
    writer.name("ngpFriendship_removeFriend")
    RemoveFriendResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeFriend)
  }
}
