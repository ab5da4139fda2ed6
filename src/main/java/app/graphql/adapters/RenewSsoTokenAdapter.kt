/*
 * Converts a RenewSsoTokenPayload to and from a JSON object with one optional field,
 * "renewSSOToken". Both directions delegate to a nullable wrapper around
 * RenewSsoTokenResultAdapter, so a JSON null or a missing field maps to a null property.
 */
package app.graphql.adapters

import app.graphql.RenewSSOToken
import app.graphql.RenewSsoTokenPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RenewSsoTokenAdapter : Adapter<RenewSsoTokenPayload> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewSsoTokenPayload {
        var renewSsoToken: RenewSSOToken? = null
        // Only index 0 continues the loop; every other result from selectName stops it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            renewSsoToken = RenewSsoTokenResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        // There is no !!, so a missing field gives a null renewSsoToken instead of an exception.
        return RenewSsoTokenPayload(
            renewSsoToken = renewSsoToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewSsoTokenPayload) {
        writer.name("renewSSOToken")
        // A null property is written as JSON null under "renewSSOToken".
        RenewSsoTokenResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.renewSsoToken)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "renewSSOToken"
    )
}
