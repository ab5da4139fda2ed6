/*
 * Serializes ArtworkWrapper by writing its optional capabilitiesBySectionTreatment field as a
 * nested object produced by PinotModulesInputAdapter. BaseEntityCapabilitiesAdapter and
 * BaseSectionCapabilitiesAdapter both nest this adapter under their base key, so its output sits
 * two objects deep. fromJson always throws.
 */
package app.graphql.adapters3

import app.graphql.types.ArtworkWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object SectionTreatmentCapabilitiesAdapter : Adapter<ArtworkWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkWrapper {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkWrapper) {
        // Absent omits the key, while Present(null) writes "capabilitiesBySectionTreatment": null.
        if (value.capabilitiesBySectionTreatment is Optional.Present) {
            writer.name("capabilitiesBySectionTreatment")
            PinotModulesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesBySectionTreatment)
        }
    }
}
