/*
 * Maps an UnknownStatDefinitionError to and from a JSON object whose only listed field is
 * __typename.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<UnknownStatDefinitionError> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnknownStatDefinitionError {
        var typename: String? = null

        // The loop stops on the first selectName result other than 0, and a __typename that never
        // appears leaves typename null.
        loop@ while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws a NullPointerException when __typename was absent.
        return UnknownStatDefinitionError(
            typename = typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnknownStatDefinitionError
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

}
