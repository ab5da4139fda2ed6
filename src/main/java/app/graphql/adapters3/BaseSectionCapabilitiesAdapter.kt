/*
 * Serializes ArtworkFilter by writing its optional base field as a nested object produced by
 * SectionTreatmentCapabilitiesAdapter, the same shape BaseEntityCapabilitiesAdapter writes for its
 * own type. Reading throws.
 */
package app.graphql.adapters3

import app.graphql.types.ArtworkFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object BaseSectionCapabilitiesAdapter : Adapter<ArtworkFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkFilter {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkFilter) {
        // Only a Present base emits the key, and Present(null) yields "base": null.
        if (value.base is Optional.Present) {
            writer.name("base")
            SectionTreatmentCapabilitiesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
