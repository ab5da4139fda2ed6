/*
 * Describes a query with no variables to Apollo. id() and name() identify it, rootField() gives
 * the selections the response is read by, and adapter() turns the JSON into a
 * CurrentPlatformGameHolder. Because document() throws, the query can only be sent by its id.
 */
package app.graphql

import app.graphql.adapters.CurrentPlatformGameFieldAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.CurrentPlatformGameSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The game the SDK runs in (ngpCurrentPlatformGame: its id, title and artwork, release status and
 * sunset), sent by id as a persisted operation like the other operations. It takes no variables.
 * The tree gives no id for it: OPERATION_ID is a made-up UUID that the server stand-in's data
 * file uses.
 */
class CurrentPlatformGameQuery : Query<CurrentPlatformGameHolder> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<CurrentPlatformGameHolder> = CurrentPlatformGameFieldAdapter.obj()

    /**
     * filterIsInstance keeps only the CompiledSelection items of the selection list, so any other
     * element is dropped instead of failing a cast.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.Query.type())
        .selections(CurrentPlatformGameSelections.currentPlatformGameSelections.filterIsInstance<CompiledSelection>()).build()

    /**
     * Writes nothing, because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    companion object {
        const val OPERATION_ID: String = "9e4b7c21-5a3f-4d8e-b6c0-2f7a1d9e3b48"
        const val OPERATION_NAME: String = "NgpCurrentPlatformGame"
    }
}
