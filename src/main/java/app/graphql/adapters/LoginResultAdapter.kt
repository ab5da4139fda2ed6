/*
 * Decodes a login result that is either a success or a failure. A first pass finds __typename,
 * then the same object is read again by AccountAdapter2 when the type is LoginSuccess and by
 * ErrorInfoAdapter when it is LoginFailure. Writing emits __typename, then the fields of whichever
 * part is set, in the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LoginResultData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LoginResultAdapter : Adapter<LoginResultData> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginResultData {
        var typename: String? = null
        while (true) {
            val `__name` = reader.selectName(FIELD_NAMES)
            if (`__name` == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // Without __typename neither branch can be chosen, so its absence throws
        // IllegalStateException.
        typename ?: throw IllegalStateException("__typename was not found")
        reader.rewind()
        // For typename LoginSuccess this yields an account; for any other type loginSuccess is
        // null.
        val loginSuccess = if (possibleTypes("LoginSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            AccountAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // reader.rewind() is repeated here so that each conditional read is preceded by it, the same as
        // before the first read.
        reader.rewind()
        // A typename of LoginSuccess fails this test, so at most one of the two parts is set, and
        // an unknown type leaves both null.
        val loginFailure = if (possibleTypes("LoginFailure").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            ErrorInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return LoginResultData(
            typename = typename,
            loginSuccess = loginSuccess,
            loginFailure = loginFailure
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginResultData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        value.loginSuccess?.let { AccountAdapter2.toJson(writer, customScalarAdapters, it) }
        value.loginFailure?.let { ErrorInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
