/*
 * Serializes a CategoryFilter input for GraphQL variables. toJson writes only its optional base
 * field, as a nested object through FragmentAdapter.obj(), into an object the caller has opened.
 * fromJson always throws because the type is never read from a response.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.CategoryFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BaseOptionalAdapter : Adapter<CategoryFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryFilter =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CategoryFilter,
    ) {
        // Absent omits the key, while Present(null) writes "base": null.
        if (value.base is Optional.Present) {
            writer.name("base")
            FragmentAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
