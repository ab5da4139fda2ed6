/*
 * Describes a mutation with no variables whose CreateSsoTokenData result is decoded by
 * CreateSsoTokenAdapter. Its root field, named data, is typed by
 * AllocateSyntheticTestsDataType.Mutation and carries CreateSsoTokenMutation's selections.
 * document() always throws IllegalStateException, so only the fixed id and name identify the
 * operation.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.CreateSsoTokenAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.CreateSsoTokenMutation

class NgpCreateSSOTokenMutation : Mutation<CreateSsoTokenData> {
    companion object {
        const val OPERATION_ID = "c39d0e75-b062-4f1b-a1cf-f12e2b076d39"
        const val OPERATION_NAME = "NgpCreateSSOToken"
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<CreateSsoTokenData> {
        return CreateSsoTokenAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // The Mutation root type is used here, matching the Mutation interface this class
        // implements.
        return CompiledField.Builder("data", AllocateSyntheticTestsDataType.Mutation.type())
            .selections(CreateSsoTokenMutation.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Empty when no variable
    }

    /**
     * Throws on every call, so no caller may rely on the operation text being available.
     */
    override fun document(): String {
        throw IllegalStateException(
            "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
        )
    }
}
