/*
 * Writes a CapabilityBaseInput into an open JSON object and nests its optional base field as an
 * object serialized by EntityCapabilitiesInputAdapter. That adapter in turn writes a list through
 * KeyScalarAdapter. fromJson always throws.
 */
package app.graphql.adapters3

import app.graphql.types.CapabilityBaseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object CapabilityBaseInputAdapter : Adapter<CapabilityBaseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilityBaseInput {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CapabilityBaseInput,
    ) {
        // With base Absent, nothing is written here, so an enclosing obj() wrapper produces just
        // {}.
        if (value.base is Optional.Present) {
            writer.name("base")
            EntityCapabilitiesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
