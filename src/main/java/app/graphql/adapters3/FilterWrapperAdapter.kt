/*
 * Serializes a FilterWrapper input for GraphQL variables. It has the same shape as the
 * CategoryFilter adapter: one optional base field written as a nested object via
 * FragmentAdapter.obj(), inside an object the caller opened. fromJson always throws.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.FilterWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FilterWrapperAdapter : Adapter<FilterWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterWrapper =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterWrapper,
    ) {
        // Skipped entirely when Absent. Present(null) still writes the key with a JSON null.
        if (value.base is Optional.Present) {
            writer.name("base")
            FragmentAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
