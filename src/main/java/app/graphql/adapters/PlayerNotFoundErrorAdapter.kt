/*
 * Maps PlayerNotFoundError to and from a JSON object holding __typename, playerId and an optional
 * localizedDescription. fromJson collects the fields in whatever order they come, ignoring others,
 * and then builds the value. writeValue emits the same three keys in a fixed order.
 */
package app.graphql.adapters

import app.graphql.LocalizedDescription8
import app.graphql.PlayerNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerNotFoundErrorAdapter : Adapter<PlayerNotFoundError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerNotFoundError {
        var __typename: String? = null
        var playerId: String? = null
        var localizedDescription: LocalizedDescription8? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // ValueAdapter3.obj() reads the nested object without buffering, and nullable()
                // turns a JSON null into a null description.
                2 -> localizedDescription = ValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename and playerId are required: if either key was absent, !! throws
        // NullPointerException and no partial object is returned.
        return PlayerNotFoundError(
            __typename!!,
            playerId!!,
            localizedDescription
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerNotFoundError) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        writer.name("localizedDescription")
        // A null description is written as an explicit JSON null, not omitted.
        ValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerNotFoundError) {
        writeValue(writer, customScalarAdapters, value)
    }
}
