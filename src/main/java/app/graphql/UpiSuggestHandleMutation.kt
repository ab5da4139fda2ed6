/*
 * Describes a GraphQL mutation for the Apollo runtime that sends one Boolean variable, prefetch.
 * SuggestHandleHolderAdapter reads the response's data object into SuggestHandleHolder. The
 * selections come from SuggestHandleQuery, rooted at AllocateSyntheticTestsDataType.type. name()
 * and id() return fixed strings, and document() throws on every call.
 */
package app.graphql

import app.graphql.adapters.SuggestHandleHolderAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.SuggestHandleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpiSuggestHandleMutation(
    val prefetch: Boolean
) : Mutation<SuggestHandleHolder> {
    override fun name(): String = "upiSuggestHandle"

    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun adapter(): Adapter<SuggestHandleHolder> {
        // obj() makes the adapter read a JSON object, and that reading must match the
        // SuggestHandleQuery selections.
        return SuggestHandleHolderAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            AllocateSyntheticTestsDataType.type
        ).selections(
            SuggestHandleQuery.selections
        ).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // BooleanAdapter writes prefetch as a JSON boolean right after its name.
        writer.name("prefetch")
        BooleanAdapter.toJson(writer, customScalarAdapters, prefetch)
    }

    override fun id(): String {
        return "97fdb32b-d8f4-4e56-bb46-0d66865d8c21"
    }

    companion object
}
