/*
 * Builds a persisted query that asks whether a handle is available, with the handle string as its
 * only variable. It is identified by OPERATION_ID and OPERATION_NAME, since document() always
 * throws. UpiHandleAvailabilityAdapter alone parses the reply into UpiHandleAvailabilityData.
 */
package app.graphql

import app.graphql.adapters.UpiHandleAvailabilityAdapter
import app.graphql.types.NgpQueryTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Whether a game handle is free to take (upiHandleAvailability), sent by id as a persisted
 * operation. The tree gives neither its id nor its selections: OPERATION_ID is a made-up UUID
 * that the server stand-in's data file uses.
 */
data class UpiHandleAvailabilityQuery(val handle: String) : Query<UpiHandleAvailabilityData> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<UpiHandleAvailabilityData> = UpiHandleAvailabilityAdapter.obj()

    /**
     * The root field has no selections, so anything walking this tree sees only the data field;
     * the reply's contents are read through adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // StringAdapter writes the handle as a non-null string, giving {"handle": "<handle>"}.
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, handle)
    }

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    companion object {
        // OPERATION_NAME is lower camel case, unlike the class name, and it is this string that
        // id-based requests carry.
        const val OPERATION_ID: String = "c4f2a8e6-1d9b-4a3c-b7e5-6f0d2c8a4e19"
        const val OPERATION_NAME: String = "upiHandleAvailability"
    }
}
