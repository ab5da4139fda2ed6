/*
 * Builds a persisted mutation that submits stat values, with statsArray as its single variable.
 * The server knows it only by OPERATION_ID and OPERATION_NAME, since document() always throws.
 * SubmitStatValuesAdapter reads the reply into SubmitStatValuesData. The root field is typed with
 * AllocateSyntheticTestsDataType and uses the selections imported from app.ngp.queries under an
 * alias, because that class shares this one's name.
 */
package app.graphql

import app.graphql.adapters.SubmitStatValuesAdapter
import app.graphql.adapters3.StatInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.StatInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.ngp.queries.SubmitStatValuesMutation as SubmitStatValuesSelections

/**
 * Submits stat values (ngpStat_submitStatValuesAsInts, variable statsArray), sent by id as a
 * persisted operation like the other operations. The tree gives no id for it: OPERATION_ID is a
 * made-up UUID that the server stand-in's data file uses.
 */
data class SubmitStatValuesMutation(val statsArray: List<StatInput>) : Mutation<SubmitStatValuesData> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<SubmitStatValuesData> = SubmitStatValuesAdapter.obj()

    /**
     * filterIsInstance keeps only the CompiledSelection elements, so any other element is left out
     * of the tree instead of failing a cast.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", AllocateSyntheticTestsDataType.type).selections(SubmitStatValuesSelections.selections.filterIsInstance<CompiledSelection>()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("statsArray")
        // list() wraps the obj() adapter so that statsArray becomes a JSON array of objects, one
        // per StatInput in the same order; an empty list is written as [].
        StatInputAdapter.obj().list().toJson(writer, customScalarAdapters, statsArray)
    }

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    /**
     * The constants back id() and name(), so the id sent and any id compared elsewhere are the
     * same string.
     */
    companion object {
        const val OPERATION_ID: String = "a3e7d1c9-4b6f-4e2a-8c5d-9f1b3a7e2d64"
        const val OPERATION_NAME: String = "SubmitStatValues"
    }
}
