/*
 * Maps a JSON object with one optional description string to and from
 * FriendshipInvitationNotFoundErrorAlt. fromJson loops until no listed key remains, and toJson
 * writes the same single key.
 */
package app.graphql.adapters

import app.graphql.FriendshipInvitationNotFoundErrorAlt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DescriptionAdapter11 : Adapter<FriendshipInvitationNotFoundErrorAlt> {
  private val fieldNames: List<String> = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FriendshipInvitationNotFoundErrorAlt {
    var description: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        // NullableStringAdapter accepts a JSON null, so the description is null both when the
        // value is null and when the key is absent.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FriendshipInvitationNotFoundErrorAlt(
      description = description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FriendshipInvitationNotFoundErrorAlt,
  ) {
    // description is written even when it is null, so the key always appears in the output.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
