/*
 * Describes a mutation carrying credentials, an optional recaptcha result and a profile icon size,
 * whose NgpLoginData result is decoded by NgpLoginAdapter. Writing the variables is handed to
 * AuthInputAdapter. The root field, named data, is typed as the Mutation type and carries
 * LoginMutationSelections. document() always throws, so the fixed id and name are all that
 * identify the operation.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.AuthInputAdapter
import app.graphql.adapters.NgpLoginAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.Credentials
import app.graphql.types.ProfileIconSize
import app.graphql.types.RecaptchaResult
import app.ngp.queries.LoginMutationSelections

data class NgpLoginMutation(
    val credentials: Credentials,
    val recaptchaResult: RecaptchaResult?,
    val profileIconSize: ProfileIconSize,
) : Mutation<NgpLoginData> {
    companion object {
        const val OPERATION_ID = "fd8e3cbc-6cb8-45f3-b2ec-23b2ce96b52c"
        const val OPERATION_NAME = "NgpLogin"
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<NgpLoginData> {
        return NgpLoginAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", AllocateSyntheticTestsDataType.Mutation.type())
            .selections(LoginMutationSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole mutation object rather than single fields, so AuthInputAdapter decides
        // which of the three values are written and how a null recaptchaResult appears.
        AuthInputAdapter.writeAuthInput(writer, customScalarAdapters, this)
    }

    override fun document(): String {
        throw IllegalStateException(
            "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
        )
    }
}
