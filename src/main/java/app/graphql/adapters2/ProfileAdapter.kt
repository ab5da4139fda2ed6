/*
 * Converts between a JSON object with id, publicIdentity and profileIcon fields and PlayerFields.
 * fromJson reads the required id with StringAdapter. The two optional nested objects are read
 * through HandleFieldAdapter and PlayerProfileIconAdapter. toJson writes the same three names in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between JSON and [PlayerFields.id]
 */
object ProfileAdapter: Adapter<PlayerFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFields {
    var id: String? = null
    var publicIdentity: PublicIdentity3? = null
    var profileIcon: ProfileIcon2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> publicIdentity = HandleFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // profileIcon uses the buffered form obj(true), while publicIdentity uses the plain obj().
        // toJson uses the same wrappers, so both directions match.
        2 -> profileIcon = PlayerProfileIconAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id is the only required field: if it never appears before the loop ends, `!!` throws
    // NullPointerException. Missing optional objects stay null.
    return PlayerFields(
        id = id!!,
        publicIdentity = publicIdentity,
        profileIcon = profileIcon)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFields) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("publicIdentity")
    HandleFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)

    writer.name("profileIcon")
    PlayerProfileIconAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileIcon)
  }

  private val RESPONSE_NAMES = listOf("id", "publicIdentity", "profileIcon")
}
