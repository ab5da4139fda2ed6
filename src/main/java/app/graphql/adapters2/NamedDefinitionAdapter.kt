/*
 * Converts an Achievement2 to and from a JSON object with name, definition and status. name and
 * status are required and read without a null wrapper, while definition may be null. Both nested
 * objects go through buffered object adapters, obj(true).
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedDefinitionAdapter : Adapter<Achievement2> {
    private val fieldNames = listOf("name", "definition", "status")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Achievement2 {
        var name: String? = null
        var definition: Definition? = null
        var status: Status2? = null

        // The labelled break@loop leaves the while loop from inside the when, and indices 0, 1 and
        // 2 follow the order of fieldNames.
        loop@ while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> definition =
                    TypedRefAdapter.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
                // status uses the same wrapping on read and write, and unlike definition it skips
                // the outer IntAdapter call.
                2 -> status =
                    NamedWrapperAdapter.obj(true).fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the JSON has no name or no status, the matching !! throws a NullPointerException, so
        // such an object cannot be decoded; a missing definition gives null.
        return Achievement2(
            name = name!!,
            definition = definition,
            status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Achievement2
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("definition")
        TypedRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.definition)
        // status is written with the non-null adapter, matching the non-null value that fromJson
        // requires.
        writer.name("status")
        NamedWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.status)
    }
}
