/*
 * Serializes a PinotCapabilitiesButtonBaseInput into the fields of a JSON object that the caller
 * has already opened, so it can only be sent as request input. Reading one back always ends in a
 * thrown error. Its single field goes through the list, nullable and present wrappers around
 * BiValueAdapter, so BiValueAdapter writes each list element.
 */
package app.graphql.adapters3

import app.graphql.types.PinotCapabilitiesButtonBaseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object ActionCapabilitiesAdapter : Adapter<PinotCapabilitiesButtonBaseInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesButtonBaseInput {
        // Never returns: the error built by AdapterErrors.fail is thrown, so this type cannot be
        // parsed from a response.
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesButtonBaseInput,
    ) {
        // When the field is Absent, nothing is written, not even the key. Present(null) writes
        // "canHandleActions": null through the nullable wrapper, and Present(list) writes a JSON
        // array.
        if (value.canHandleActions is Optional.Present) {
            writer.name("canHandleActions")
            BiValueAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.canHandleActions as Optional.Present<List<app.graphql.types.GameAction>?>)
        }
    }
}
