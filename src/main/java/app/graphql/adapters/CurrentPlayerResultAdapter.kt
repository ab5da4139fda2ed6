/*
 * Maps the object holding "ngpCurrentPlayer" to CurrentPlayerResult and back. The player object is
 * delegated to TypedPayloadWithDataAdapter, wrapped as a buffered object adapter and then as a
 * nullable one, so a JSON null becomes a null currentPlayer.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer2
import app.graphql.CurrentPlayerResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentPlayerResultAdapter : Adapter<CurrentPlayerResult> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentPlayerResult {
        var currentPlayer: CurrentPlayer2? = null
        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> currentPlayer =
                    TypedPayloadWithDataAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        // No null check happens here, so a missing field and an explicit JSON null both give
        // CurrentPlayerResult(null).
        return CurrentPlayerResult(currentPlayer)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentPlayerResult
    ) {
        writer.name("ngpCurrentPlayer")
        // nullable() writes JSON null when currentPlayer is null, so the field name is always
        // followed by a value.
        TypedPayloadWithDataAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.currentPlayer
        )
    }

    private val JSON_NAMES = listOf("ngpCurrentPlayer")
}
