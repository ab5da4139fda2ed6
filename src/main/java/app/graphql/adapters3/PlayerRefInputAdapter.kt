/*
 * Serializes a PlayerPrivacyInput into the caller's open object as the single key playerId, which
 * is required and so is written on every call through StringAdapter. fromJson throws because the
 * type is input-only. The output has the same shape as PlayerIdInputAdapter's.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PlayerPrivacyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PlayerRefInputAdapter : Adapter<PlayerPrivacyInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyInput {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerPrivacyInput
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

    }

}
