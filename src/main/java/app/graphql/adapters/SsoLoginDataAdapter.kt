/*
 * Reads and writes SsoLoginData, whose single field ngpSSOLogin is an optional object decoded and
 * encoded by SsoLoginResultAdapter.
 */
package app.graphql.adapters

import app.graphql.NgpSsoLogin
import app.graphql.SsoLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoLoginDataAdapter : Adapter<SsoLoginData> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpSSOLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginData {
        var ngpSSOLogin: NgpSsoLogin? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so its adapter can rewind. A JSON null or a missing
                // key leaves ngpSSOLogin null, and unrelated keys are skipped.
                0 -> ngpSSOLogin = SsoLoginResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SsoLoginData(
            ngpSSOLogin
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
        writer.name("ngpSSOLogin")
        // Writing uses the same adapter chain, so a null is written as JSON null under the same
        // key.
        SsoLoginResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSSOLogin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
