/*
 * Writes an IdHandleInput as up to two optional string keys, id and handle, into an object the
 * caller has opened. Deserializing throws because the type is input-only.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.IdHandleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object IdHandleInputAdapter : Adapter<IdHandleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdHandleInput {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdHandleInput
    ) {
        // Each key is emitted only when Present. With id Present("a") and handle Absent the output
        // is {"id":"a"}, and with both Absent the object is empty.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)

        }

        if (value.handle is Optional.Present) {
            writer.name("handle")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.handle)

        }
    }

}
