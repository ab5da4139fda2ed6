/*
 * Describes a query taking one optional SdkConfigInput, whose SdkConfigResult is decoded by
 * SdkConfigAdapter. serializeVariables writes params through AndroidParamsAdapter. rootField roots
 * SdkConfigSelections.sdkConfigSelections under a data field of the Query type. document() always
 * throws, leaving only the fixed id and name to identify the operation.
 */
package app.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.SdkConfigAdapter
import app.graphql.adapters3.AndroidParamsAdapter
import app.graphql.types.NgpQueryTypes
import app.graphql.types.SdkConfigInput
import app.ngp.queries.SdkConfigSelections

data class NgpSdkConfigQuery(
    val params: SdkConfigInput?,
) : Query<SdkConfigResult> {
    companion object {
        const val OPERATION_ID = "2950e043-bac0-4abf-b089-7e03cd19a19c"
        const val OPERATION_NAME = "NgpSdkConfig"
    }
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<SdkConfigResult> {
        return SdkConfigAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", NgpQueryTypes.Query.type())
            .selections(SdkConfigSelections.sdkConfigSelections)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The params key is written even when params is null. nullable() makes the wrapped adapter
        // emit JSON null in that case instead of calling AndroidParamsAdapter with null.
        writer.name("params")
        AndroidParamsAdapter.obj().nullable().toJson(writer, customScalarAdapters, params)
    }

    override fun document(): String {
        throw IllegalStateException(
            "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
        )
    }
}
