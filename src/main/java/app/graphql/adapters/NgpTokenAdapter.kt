/*
 * Reads and writes Limits, whose only field is a required ngpToken string. Unlike the
 * nullable-field adapters, a missing token makes decoding fail instead of producing an empty
 * value.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Limits
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object NgpTokenAdapter : Adapter<Limits> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpToken")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Limits {
        var ngpToken: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the response never contained ngpToken, the variable is still null here and !! throws
        // NullPointerException. Limits is therefore only built when a token was read.
        return Limits(
            ngpToken!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Limits) {
        writer.name("ngpToken")
        // The token is always written, because the property goes straight to the non-null
        // StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Limits) {
        write(writer, customScalarAdapters, value)
    }
}
