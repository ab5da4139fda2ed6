/*
 * Converts an IdScopeValue to and from a JSON object with two required fields, "id" and "scope".
 * fromJson accepts the fields in either order. toJson writes "id" first and "scope" second, and
 * turns the scope enum back into its raw value so that a written object reads back to the same
 * value.
 */
package app.graphql.adapters

import app.graphql.IdScopeValue
import app.graphql.types.Scope
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdScopeAdapter : Adapter<IdScopeValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdScopeValue {
        var scope: Scope? = null
        var id: String? = null
        // Index 0 fills id and index 1 fills scope. Any other result from selectName breaks the
        // labeled loop. A repeated field overwrites the earlier value.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scope is read as a raw string and mapped to Scope through fromRawValue.
                1 -> scope = Scope.fromRawValue(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                else -> break@loop
            }
        }
        // Both fields are required. If either one is missing, its !! throws a
        // NullPointerException.
        return IdScopeValue(
            id = id!!,
            scope = scope!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdScopeValue) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scope")
        // rawValue is the inverse of the fromRawValue mapping used when reading.
        writer.value(value.scope.rawValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "scope"
    )
}
