/*
 * Reads and writes a Player made of a __typename plus five fragment parts. fromJson first scans
 * the object only for __typename. It then rewinds and lets ProfileAdapter, PresenceAdapter,
 * FriendshipAdapter, SocialEvidenceAdapter and BlockAdapter each read the same object from its
 * start, so the reader must support rewind. toJson writes __typename, then lets each fragment
 * adapter add its fields to the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Player
import app.graphql.adapters2.BlockAdapter
import app.graphql.adapters2.FriendshipAdapter
import app.graphql.adapters2.PresenceAdapter
import app.graphql.adapters2.ProfileAdapter
import app.graphql.adapters2.SocialEvidenceAdapter

object ExperienceAdapter: Adapter<Player> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with IllegalStateException before any fragment is parsed.
    check(typename != null) {
      "__typename was not found"
    }
    // A rewind comes before every fragment read because the previous read used up the object.
    // Without it, the next adapter would start past the fields it needs.
    reader.rewind()
    val playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val presenceFields = PresenceAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val friendshipFields = FriendshipAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val socialEvidenceFields = SocialEvidenceAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val blockFields = BlockAdapter.fromJson(reader, customScalarAdapters)
    return Player(typename, playerFields, presenceFields, friendshipFields, socialEvidenceFields, blockFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Player) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
    PresenceAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
    FriendshipAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
    SocialEvidenceAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
    BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
