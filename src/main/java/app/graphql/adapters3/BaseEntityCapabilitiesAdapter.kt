/*
 * Serializes BaseEntityCapabilities as an input object whose only field, base, is handed to
 * SectionTreatmentCapabilitiesAdapter wrapped in obj(), so the value becomes a nested JSON object.
 * fromJson throws, so this type cannot be read from a response.
 */
package app.graphql.adapters3

import app.graphql.types.BaseEntityCapabilities
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object BaseEntityCapabilitiesAdapter : Adapter<BaseEntityCapabilities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseEntityCapabilities {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BaseEntityCapabilities) {
        // Absent leaves out the base key, while Present(null) writes "base": null.
        if (value.base is Optional.Present) {
            writer.name("base")
            SectionTreatmentCapabilitiesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
