/*
 * Serializes a PinotCapabilitiesBySectionInput into the fields of a GraphQL input object, one name
 * per section kind that holds a value. Reading one back is refused. Each branch first checks
 * Optional.Present, then writes the field name, then passes the whole Optional to the
 * BaseInputAdapter2 chain, whose present() wrapper unwraps it. Only name and value pairs are
 * written here, so the caller must already have opened the enclosing JSON object.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PinotCapabilitiesBySectionInput
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for PinotCapabilitiesBySectionInput. Each section kind is written only when
 * Present, through BaseInputAdapter2.
 */
object PinotCapabilitiesBySectionInputAdapter : Adapter<PinotCapabilitiesBySectionInput> {
    /**
     * Always throws through AdapterErrors.fail, because an input type is only sent and never
     * parsed from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionInput =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionInput) {
        // An Absent field writes neither name nor value, so the server treats it as not given.
        // Fields always come out in this fixed order, from carousel to zero items, whatever order
        // they were set in.
        if (value.pinotCarousel is Optional.Present) {
            writer.name("pinotCarousel")
            BaseInputAdapter2.obj().present().toJson(writer, customScalarAdapters, value.pinotCarousel)
        }
        if (value.pinotGallery is Optional.Present) {
            writer.name("pinotGallery")
            BaseInputAdapter2.obj().present().toJson(writer, customScalarAdapters, value.pinotGallery)
        }
        if (value.pinotList is Optional.Present) {
            writer.name("pinotList")
            BaseInputAdapter2.obj().present().toJson(writer, customScalarAdapters, value.pinotList)
        }
        if (value.pinotSingleItem is Optional.Present) {
            writer.name("pinotSingleItem")
            BaseInputAdapter2.obj().present().toJson(writer, customScalarAdapters, value.pinotSingleItem)
        }
        if (value.pinotZeroItems is Optional.Present) {
            writer.name("pinotZeroItems")
            BaseInputAdapter2.obj().present().toJson(writer, customScalarAdapters, value.pinotZeroItems)
        }
    }
}
