/*
 * Decodes and encodes PlayerLookupError from an object with a type name, a player id and an
 * optional localized description. fromJson stores each listed key as it is met, skips others and
 * stops when selectName finds no more. Two fields are then enforced as required and the nested
 * description is delegated to ValueBoxAdapter. toJson writes all three in list order into an
 * object the caller opens.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription
import app.graphql.PlayerLookupError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PlayerSummaryAdapter2 : Adapter<PlayerLookupError> {
    /**
     * Here __typename is read as an ordinary string field, and nothing in this adapter branches on
     * its value.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "playerId",
        "localizedDescription"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerLookupError {
        var typename: String? = null
        var playerId: String? = null
        var localizedDescription: LocalizedDescription? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> localizedDescription = ValueBoxAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For example, {"__typename":"T","playerId":"p1"} gives localizedDescription = null.
        // Dropping playerId makes playerId!! throw.
        return PlayerLookupError(
            typename = typename!!,
            playerId = playerId!!,
            localizedDescription = localizedDescription
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerLookupError
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

        writer.name("localizedDescription")
        // nullable() lets a null localizedDescription be written as JSON null instead of reaching
        // ValueBoxAdapter.
        ValueBoxAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)

    }

    const val VERSION = 8
}
