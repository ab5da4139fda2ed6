/*
 * Writes a PinotPageCapabilitiesBaseInput into an object the caller opened; its one field,
 * capabilitiesBySection, is delegated to PinotCapabilitiesBySectionInputAdapter, and reading
 * always throws.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PinotPageCapabilitiesBaseInput
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for the base of a page's capabilities, a PinotPageCapabilitiesBaseInput. A
 * value of another type fails the cast.
 */
object BaseAdapter : Adapter<Any> {
    /** The same adapter, under the name BaseInputAdapter reaches it by. */
    val instance: Adapter<Any>
        get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    /**
     * Typed Any to match Adapter<Any>; inside apply, capabilitiesBySection is the input's own
     * property.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        (value as PinotPageCapabilitiesBaseInput).apply {
            // When it is Absent nothing is written, leaving the caller's object empty.
            if (capabilitiesBySection is Optional.Present) {
                writer.name("capabilitiesBySection")
                // present() unwraps the Present, nullable() writes a Present(null) as null, and
                // obj() wraps the section map in its own braces.
                PinotCapabilitiesBySectionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, capabilitiesBySection)
            }
        }
    }
}
