/*
 * Parses the success payload of a gaming websocket access-token request into
 * CreateGamingWebSocketAccessTokenSuccessData and writes it back. Both gamingWebSocketAccessToken
 * and nonceB64 are required strings.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CreateGamingWebSocketAccessTokenSuccessData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object GamingTokenAdapter : Adapter<CreateGamingWebSocketAccessTokenSuccessData> {
    /**
     * Index 0 is the token and index 1 is the nonce, and the result of selectName is matched
     * against these positions.
     */
    private val FIELD_NAMES = listOf("gamingWebSocketAccessToken", "nonceB64")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenSuccessData {
        var gamingWebSocketAccessToken: String? = null
        var nonceB64: String? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                0 -> gamingWebSocketAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nonce is kept as the string the server sent; no Base64 decoding happens
                // here.
                1 -> nonceB64 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! checks run in argument order, so when both keys are missing the token check
        // throws NullPointerException first.
        return CreateGamingWebSocketAccessTokenSuccessData(
            gamingWebSocketAccessToken = gamingWebSocketAccessToken!!,
            nonceB64 = nonceB64!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenSuccessData) {
        writer.name("gamingWebSocketAccessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)

        // Fields are written token first and then nonce, whatever order they were read in.
        writer.name("nonceB64")
        StringAdapter.toJson(writer, customScalarAdapters, value.nonceB64)
    }
}
