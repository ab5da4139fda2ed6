/*
 * Serializes a StatInput for GraphQL variables. toJson always writes its three required fields,
 * statDefinitionName, statValue and idempotentKey, in that order into an object the caller has
 * opened. fromJson always throws because the type is input-only.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.StatInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatInputAdapter : Adapter<StatInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatInput =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatInput,
    ) {
        // Nothing is skipped here: the fields are not Optional and go through the non-null
        // StringAdapter and IntAdapter, so every call emits all three keys.
        writer.name("statDefinitionName")
        StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
        writer.name("statValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
        writer.name("idempotentKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
