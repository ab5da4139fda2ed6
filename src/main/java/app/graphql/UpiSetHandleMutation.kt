/*
 * Builds a persisted mutation that sets the player's handle from one string variable. id() and
 * name() return the companion constants, because document() always throws. UpiSetHandleAdapter
 * alone reads the reply into UpiSetMutationData.
 */
package app.graphql

import app.graphql.adapters.UpiSetHandleAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sets the player's game handle (upiSetHandle), sent by id as a persisted operation. The tree
 * gives neither its id nor its selections: OPERATION_ID is a made-up UUID that the server
 * stand-in's data file uses.
 */
data class UpiSetHandleMutation(val handle: String) : Mutation<UpiSetMutationData> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<UpiSetMutationData> = UpiSetHandleAdapter.obj()

    /**
     * With no selections under data, this tree describes nothing beneath the root; only adapter()
     * knows the reply's fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The handle is written as a plain non-null string, producing {"handle": "<handle>"}.
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, handle)
    }

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    companion object {
        // These constants are the mutation's only identity on the wire; name() sends upiSetHandle
        // in this exact casing.
        const val OPERATION_ID: String = "8b1e5d3f-6a2c-4f7e-9d0b-3c5a7e1f9b82"
        const val OPERATION_NAME: String = "upiSetHandle"
    }
}
