package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import common.ValueChecks

/**
 * Typed as Adapter<Any>, so the compiler cannot check what toJson receives. Like the other input
 * adapters, fromJson rejects reading this type.
 */
internal object DeviceResolutionInputAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        ValueChecks.check(value)
        // The input type of this value is not part of the build, so its value is always null here.
        throw NullPointerException("value")
        writer.name("deviceResolution")
        throw NullPointerException()

    }

}
