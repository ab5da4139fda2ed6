package app.graphql.adapters

import app.graphql.NgpLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters3.CredentialsAdapter
import app.graphql.adapters3.RecaptchaResultAdapter

abstract class AuthInputAdapter : Adapter<Any?> {
    override abstract fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any?

    override abstract fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?)

    companion object {
        // Emits the login fields in a fixed order: credentials, recaptchaResult, then
        // profileIconSize as its raw value. recaptchaResult is wrapped in one more Adapters layer
        // than credentials.
        fun writeAuthInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginMutation) {
            writer.W4("credentials")
            Adapters.d(CredentialsAdapter, false).toJson(writer, customScalarAdapters, value.credentials)
            writer.W4("recaptchaResult")
            Adapters.b(Adapters.d(RecaptchaResultAdapter, false)).toJson(writer, customScalarAdapters, value.recaptchaResult)
            writer.W4("profileIconSize")
            writer.X4(value.profileIconSize.rawValue)
        }
    }
}
