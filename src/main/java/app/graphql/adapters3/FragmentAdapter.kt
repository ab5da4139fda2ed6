/*
 * Writes a PinotSectionTreatmentBaseInput into an object the caller opened; its
 * capabilitiesByEntityTreatment field goes through HomeTileArtworkInputAdapter, and reading always
 * throws.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PinotSectionTreatmentBaseInput
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for the base of a section treatment's capabilities, a
 * PinotSectionTreatmentBaseInput. A value of another type fails the cast.
 */
object FragmentAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    /**
     * The suppression covers the cast to Optional.Present<Any?> below, which the compiler cannot
     * verify.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        (value as PinotSectionTreatmentBaseInput).apply {
            // An Absent field writes nothing; Present(null) writes the key with a null value.
            if (capabilitiesByEntityTreatment is Optional.Present) {
                writer.name("capabilitiesByEntityTreatment")
                // obj() wraps the map in braces, nullable() handles a null inside the Present, and
                // present() unwraps it.
                HomeTileArtworkInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, capabilitiesByEntityTreatment as Optional.Present<Any?>)
            }
        }
    }
}
