/*
 * Writes a SettingScopeInput as two required keys, setting then scope, into the caller's open
 * object, and throws if asked to read one.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.Scope
import app.graphql.types.SettingScopeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SettingScopeInputAdapter : Adapter<SettingScopeInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingScopeInput {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SettingScopeInput
    ) {
        writer.name("setting")
        StringAdapter.toJson(writer, customScalarAdapters, value.setting)

        // scope is written straight from its raw field with no adapter, so customScalarAdapters
        // plays no part in it. Both keys are emitted on every call, in this order.
        writer.name("scope")
        val scope: Scope = value.scope
        writer.value(scope.raw)

    }

}
