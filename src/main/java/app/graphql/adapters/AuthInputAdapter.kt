/*
 * Declares an abstract adapter over Any? that leaves both directions to subclasses. Its companion
 * writes the fields of a login input from an NgpLoginMutation in a fixed order: credentials,
 * recaptchaResult, then profileIconSize.
 */
package app.graphql.adapters

import app.graphql.NgpLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters3.CredentialsAdapter
import app.graphql.adapters3.RecaptchaResultAdapter

abstract class AuthInputAdapter : Adapter<Any?> {
    override abstract fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any?

    override abstract fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?)

    companion object {
        // Only names and values are written, with no beginObject or endObject, so the caller must
        // already have opened the enclosing object and must close it afterwards.
        fun writeAuthInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginMutation) {
            writer.name("credentials")
            CredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.credentials)
            writer.name("recaptchaResult")
            // Wrapping the adapter in nullable() lets a missing recaptchaResult go out as JSON
            // null rather than failing.
            RecaptchaResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaResult)
            writer.name("profileIconSize")
            // The size goes out as its rawValue, not as a nested object.
            writer.value(value.profileIconSize.rawValue)
        }
    }
}
