/*
 * Writes the userLoginId and password of a Credentials value as two strings into an object the
 * caller opened; fromJson always throws through AdapterErrors.fail.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.Credentials
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for Credentials: both fields are always written.
 */
object CredentialsAdapter : Adapter<Credentials> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credentials =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Credentials) {
        // Both are non-null strings written through StringAdapter, and the password is written as
        // given, with no transformation here.
        writer.name("userLoginId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
    }
}
