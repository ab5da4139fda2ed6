/*
 * Writes a BaseInput2 as input-object fields with the single optional key base, and rejects
 * reading because GraphQL input types appear only in requests.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.BaseInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object BaseInputAdapter2 : Adapter<BaseInput2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseInput2 {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BaseInput2
    ) {
        // When base is Absent nothing is written, so the caller's object stays {}. Present(null)
        // gives "base": null, and a non-null value is wrapped by obj() in its own braces around
        // the SectionTreatmentCapabilitiesAdapter fields.
        if (value.base is Optional.Present) {
            writer.name("base")
            SectionTreatmentCapabilitiesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)

        }

    }

}
