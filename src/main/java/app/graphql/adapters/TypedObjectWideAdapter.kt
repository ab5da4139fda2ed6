/*
 * Builds OnNgpPlayer2 as a flat object made of five fragments. It reads __typename first and then
 * rewinds before each of the profile, presence, friendship, social evidence and block adapters
 * parses the full object again. No fragment is guarded by a type check, so each adapter runs
 * whatever the typename is. On output, __typename is written followed by each fragment's fields in
 * the same order, all into one object.
 */
package app.graphql.adapters

import app.graphql.OnNgpPlayer2
import app.graphql.adapters2.BlockAdapter
import app.graphql.adapters2.FriendshipAdapter
import app.graphql.adapters2.PresenceAdapter
import app.graphql.adapters2.ProfileAdapter
import app.graphql.adapters2.SocialEvidenceAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedObjectWideAdapter : Adapter<OnNgpPlayer2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayer2 {
        var __typename: String? = null
        while (true) {
            // The first pass looks only for __typename. Every other name is left for the fragment
            // adapters after the reader rewinds.
            when (reader.selectName(KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no __typename, reading fails here with IllegalStateException and no fragment
        // adapter runs.
        checkNotNull(__typename) {
            "__typename was not found"
        }
        // reader.rewind() precedes every fragment read, including the extra social evidence one. Keep
        // that pairing when adding or reordering fragments.
        reader.rewind()
        val _playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _presenceFields = PresenceAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _friendshipFields = FriendshipAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        // This is the only fragment not in TypedObjectAdapter's sequence. It sits between
        // friendship and block in both fromJson and toJson.
        val _socialEvidenceFields = SocialEvidenceAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _blockFields = BlockAdapter.fromJson(reader, customScalarAdapters)
        return OnNgpPlayer2(
            __typename = __typename,
            playerFields = _playerFields,
            presenceFields = _presenceFields,
            friendshipFields = _friendshipFields,
            socialEvidenceFields = _socialEvidenceFields,
            blockFields = _blockFields
        )
    }

    /**
     * Each fragment adapter writes into the current object without opening one of its own.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNgpPlayer2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        PresenceAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        FriendshipAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
        SocialEvidenceAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
        BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }

    private val KEYS: List<String> = listOf(
        "__typename",
    )
}
