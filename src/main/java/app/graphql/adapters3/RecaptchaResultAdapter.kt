/*
 * Writes a RecaptchaResult for a request as its single token field; reading one back is refused.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.RecaptchaResult
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for RecaptchaResult.
 */
object RecaptchaResultAdapter : Adapter<RecaptchaResult> {
    /**
     * Always throws through AdapterErrors.fail, since this input type never appears in a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecaptchaResult =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecaptchaResult) {
        // The token is always written as a plain JSON string, and the caller must already have
        // opened the enclosing object.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
