package app.graphql.adapters

import app.graphql.NgpSsoLogin
import app.graphql.SsoLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoLoginDataAdapter : Adapter<SsoLoginData> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpSSOLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginData {
        var ngpSSOLogin: NgpSsoLogin? = null

        loop@while (true) {
            when (reader.y0(RESPONSE_NAMES)) {
                // The field is nullable, so a response without ngpSSOLogin yields
                // SsoLoginData(null) instead of throwing.
                0 -> ngpSSOLogin = Adapters.b(Adapters.c(SsoLoginResultAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SsoLoginData(
            ngpSSOLogin
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
        writer.W4("ngpSSOLogin")
        // Must use the same adapter chain as fromJson so reading and writing agree.
        Adapters.b(Adapters.c(SsoLoginResultAdapter, true)).toJson(writer, customScalarAdapters, value.ngpSSOLogin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
