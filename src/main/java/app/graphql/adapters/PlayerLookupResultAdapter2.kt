/*
 * Decodes and encodes NgpPlayer, which carries __typename plus one optional slot for each of
 * NGPPlayer, NGPPlayerNotFoundError and NGPPlayerLookupError. fromJson scans once for __typename.
 * Then, for each slot, it rewinds the reader and, if the type matches, lets that slot's adapter
 * parse the whole object again. writeValue reverses this by writing __typename and then each
 * non-null slot's fields inline.
 */
package app.graphql.adapters

import app.graphql.NgpPlayer
import app.graphql.OnNgpPlayer2
import app.graphql.PlayerInfo
import app.graphql.PlayerLookupError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerLookupResultAdapter2 : Adapter<NgpPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayer {
        var __typename: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename fails here with IllegalStateException, before any rewind.
        checkNotNull(__typename) {"__typename was not found"}

        // Each of the three checks starts with its own rewind, because the scan or the previous
        // adapter may have advanced the reader to the object's end.
        reader.rewind()
        val onNGPPlayer: OnNgpPlayer2? = if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            TypedObjectWideAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        // Example: __typename "NGPPlayerNotFoundError" leaves onNGPPlayer and
        // onNGPPlayerLookupError null and fills only this slot through PlayerInfoAdapter.
        val onNGPPlayerNotFoundError: PlayerInfo? = if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            PlayerInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        val onNGPPlayerLookupError: PlayerLookupError2? = if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
        )) {
            PlayerAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return NgpPlayer(
            __typename,
            onNGPPlayer,
            onNGPPlayerNotFoundError,
            onNGPPlayerLookupError
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Slots are written in the same order they are read, each into the current object without
        // a key of its own.
        value.onNgpPlayer2?.let { TypedObjectWideAdapter.toJson(writer, customScalarAdapters, it) }
        value.playerInfo?.let { PlayerInfoAdapter.toJson(writer, customScalarAdapters, it) }
        value.playerLookupError2?.let { PlayerAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
        writeValue(writer, customScalarAdapters, value)
    }
}
