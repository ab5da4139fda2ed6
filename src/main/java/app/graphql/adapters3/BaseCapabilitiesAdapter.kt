/*
 * Writes the optional base field of a BaseCapabilities input into an object the caller has already
 * opened, and refuses parsing with a thrown error. PageCapabilitiesPathAdapter reaches this
 * adapter through obj(), which supplies the surrounding braces.
 */
package app.graphql.adapters3

import app.graphql.types.BaseCapabilities
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object BaseCapabilitiesAdapter : Adapter<BaseCapabilities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseCapabilities {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BaseCapabilities) {
        // When base is Absent, the key is left out entirely. A Present null is written as JSON
        // null, and any other value is written by BaseAdapter as a nested object.
        if (value.base is Optional.Present) {
            writer.name("base")
            BaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
