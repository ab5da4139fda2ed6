/*
 * Serializes a GameReportInput into the fields of an already-open JSON object. gameHandle is
 * always written first, then each optional field only if it is Present. fromJson always throws,
 * since this input type is never read back.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.GameReportInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object GameReportInputAdapter : Adapter<GameReportInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameReportInput {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameReportInput
    ) {
        // gameHandle is a required, non-optional String, so it is written unconditionally.
        // StringAdapter has no null handling, which matches the field's non-null type.
        writer.name("gameHandle")
        StringAdapter.toJson(writer, customScalarAdapters, value.gameHandle)

        // Absent omits the key and Present(null) writes "gameName": null. For example, a report
        // with only gameHandle "x" set produces just "gameHandle": "x".
        if (value.gameName is Optional.Present) {
            writer.name("gameName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameName)

        }

        if (value.reason is Optional.Present) {
            writer.name("reason")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)

        }

        // The two flags go through NullableBooleanAdapter, so Present(false) and Present(null) are
        // written distinctly, as false and as null.
        if (value.isInappropriateBehavior is Optional.Present) {
            writer.name("isInappropriateBehavior")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isInappropriateBehavior)

        }

        if (value.isInappropriateGameHandle is Optional.Present) {
            writer.name("isInappropriateGameHandle")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isInappropriateGameHandle)

        }

    }

}
