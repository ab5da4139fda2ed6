/*
 * Reads and writes LogoutSuccess as two required strings, "__typename" and "message". Both are
 * matched by their index in RESPONSE_NAMES, so their order in the JSON does not matter. Both must
 * be present, because the constructor call asserts each one with !!.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LogoutSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypenameMessageAdapter : Adapter<LogoutSuccess> {
    private val RESPONSE_NAMES = listOf("__typename", "message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutSuccess {
        // This local takes the JSON field's name, while the model property that toJson writes back
        // is typename.
        var __typename: String? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if either field is missing; if a field repeats, its last
        // value is kept.
        return LogoutSuccess(__typename!!, message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutSuccess) {
        // Written first, then message, in the same order as RESPONSE_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
