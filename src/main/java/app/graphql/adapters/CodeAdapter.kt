/*
 * Reads and writes the single-field code object as CodeData, matching the key by its index and
 * treating code as a required string.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CodeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CodeAdapter : Adapter<CodeData> {
    private val FIELD_NAMES = listOf("code")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeData {
        var _code: String? = null
        // Each match at index 0 overwrites _code, so a repeated key keeps its last value; any
        // other result from selectName ends the loop.
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing code key leaves _code null, and !! then throws NullPointerException.
        val code
         = _code!!
        return CodeData(
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeData) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
