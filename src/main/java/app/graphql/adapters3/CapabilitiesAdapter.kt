/*
 * Serializes a GameAttributeFilter input for GraphQL variables. It writes two optional
 * nested-object fields, base then capabilitiesByButton, into an object the caller has opened.
 * fromJson always throws because the type is input-only.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.GameAttributeFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CapabilitiesAdapter : Adapter<GameAttributeFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameAttributeFilter =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameAttributeFilter,
    ) {
        if (value.base is Optional.Present) {
            writer.name("base")
            EntityCapabilitiesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
        // Each field is checked on its own, so either key, both or neither may appear. An absent
        // base does not suppress capabilitiesByButton.
        if (value.capabilitiesByButton is Optional.Present) {
            writer.name("capabilitiesByButton")
            PinotInputAdapter.instance.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
        }
    }
}
