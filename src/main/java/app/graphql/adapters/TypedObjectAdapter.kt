/*
 * Assembles Player2 from one JSON object by reading its __typename and then parsing that same
 * object four more times, once each for the profile, presence, friendship and block adapters. Each
 * fragment is read without any type check, and each one sees the whole object. toJson writes
 * __typename and then lets each fragment adapter write its own fields into the same object, so the
 * output is one flat object rather than nested ones.
 */
package app.graphql.adapters

import app.graphql.Player2
import app.graphql.adapters2.BlockAdapter
import app.graphql.adapters2.FriendshipAdapter
import app.graphql.adapters2.PresenceAdapter
import app.graphql.adapters2.ProfileAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedObjectAdapter : Adapter<Player2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException before any fragment is read.
        checkNotNull(__typename) {
            "__typename was not found"
        }
        // Each fragment read is preceded by reader.rewind(). Keep that pairing when adding or
        // reordering fragments.
        reader.rewind()
        val _playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _presenceFields = PresenceAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _friendshipFields = FriendshipAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _blockFields = BlockAdapter.fromJson(reader, customScalarAdapters)
        return Player2(
            __typename = __typename,
            playerFields = _playerFields,
            presenceFields = _presenceFields,
            friendshipFields = _friendshipFields,
            blockFields = _blockFields
        )
    }

    /**
     * No object is opened or closed here, so the caller must already be inside one when this runs.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Player2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        PresenceAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        FriendshipAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
        BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }

    /**
     * Only __typename is selected in the first pass. All fragment fields are left to the fragment
     * adapters.
     */
    private val KEYS: List<String> = listOf(
        "__typename",
    )
}
