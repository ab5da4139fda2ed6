package app.graphql.adapters

import app.graphql.NgpPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then up to three fragments; each one is read only when its type-name condition
 * holds, else it stays null.
 */
object PlayerLookupResultAdapter : Adapter<NgpPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayer {
        var __typename: String? = null

        // Branch numbers pair with positions in RESPONSE_NAMES. Any other index ends the loop.
        loop@while (true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No fragment can be chosen without __typename, so its absence throws
        // IllegalStateException with this message.
        checkNotNull(__typename) {"__typename was not found"}

        // Each fragment read below follows this call. Keep the two together when adding or
        // removing a fragment.
        reader.p()
        val onNGPPlayer: NgpPlayer.OnNgpPlayer? = if (BooleanExpressions.c(
                BooleanExpressions.h("NGPPlayer"),
                    customScalarAdapters.g(),
                    __typename
        )) {
            TypedObjectWideAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.p()
        val onNGPPlayerNotFoundError: NgpPlayer.PlayerInfo? = if (BooleanExpressions.c(
                BooleanExpressions.h("NGPPlayerNotFoundError"),
                    customScalarAdapters.g(),
                    __typename
        )) {
            PlayerInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.p()
        val onNGPPlayerLookupError: NgpPlayer.Player? = if (BooleanExpressions.c(
                BooleanExpressions.h("NGPPlayerLookupError"),
                    customScalarAdapters.g(),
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

    /**
     * Only __typename gets a key here. Fragment adapters write straight after it, and null
     * fragments write nothing.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        value.onNgpPlayer2?.let { TypedObjectWideAdapter.writeValue(writer, customScalarAdapters, it) }
        value.playerInfo?.let { PlayerInfoAdapter.writeValue(writer, customScalarAdapters, it) }
        value.playerLookupError2?.let { PlayerAdapter.writeValue(writer, customScalarAdapters, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
        writeValue(writer, customScalarAdapters, value)
    }
}
