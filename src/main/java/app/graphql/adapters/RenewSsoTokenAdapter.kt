package app.graphql.adapters

import app.graphql.RenewSSOToken
import app.graphql.RenewSsoTokenPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The Kotlin property is renewSsoToken, but the JSON key is "renewSSOToken" in both directions. If
 * the field is absent, the payload holds null.
 */
object RenewSsoTokenAdapter : Adapter<RenewSsoTokenPayload> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewSsoTokenPayload {
        var renewSsoToken: RenewSSOToken? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            renewSsoToken = Adapters.b(Adapters.c(SsoTokenAdapter, true)).fromJson(reader, customScalarAdapters)
        }

        return RenewSsoTokenPayload(
            renewSsoToken = renewSsoToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewSsoTokenPayload) {
        writer.W4("renewSSOToken")
        Adapters.b(Adapters.c(SsoTokenAdapter, true)).toJson(writer, customScalarAdapters, value.renewSsoToken)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "renewSSOToken"
    )
}
