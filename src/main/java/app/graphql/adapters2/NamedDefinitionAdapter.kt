package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * name and status are required; definition is optional.
 */
object NamedDefinitionAdapter : Adapter<Achievement2> {
    private val fieldNames = listOf("name", "definition", "status")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Achievement2 {
        var name: String? = null
        var definition: Definition? = null
        var status: Status2? = null

        loop@ while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> name = Adapters.a.fromJson(jsonReader, customScalarAdapters)
                1 -> definition =
                    Adapters.b(Adapters.c(TypedRefAdapter, true)).fromJson(jsonReader, customScalarAdapters)
                // status uses the same wrapping on read and write, and unlike definition it skips
                // the outer Adapters.b call.
                2 -> status =
                    Adapters.c(NamedWrapperAdapter, true).fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing name or status throws NullPointerException here, while a missing definition
        // stays null.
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
        // Written in fieldNames order: name, definition, status.
        writer.W4("name")
        Adapters.a.toJson(writer, customScalarAdapters, value.name)
        writer.W4("definition")
        Adapters.b(Adapters.c(TypedRefAdapter, true)).toJson(writer, customScalarAdapters, value.definition)
        writer.W4("status")
        Adapters.c(NamedWrapperAdapter, true).toJson(writer, customScalarAdapters, value.status)
    }
}
