/*
 * Writes a PlayerIdInput as an input object with the single required key playerId, and throws on
 * any attempt to read it. Because playerId is not Optional, toJson always emits it through the
 * non-null StringAdapter, producing for example "playerId": "p1" inside the caller's object.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PlayerIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PlayerIdInputAdapter : Adapter<PlayerIdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerIdInput {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerIdInput
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

    }

}
