/*
 * Builds a GameNode by reading the __typename of a JSON object and then rereading the whole object
 * with GameAdapter2. Writing mirrors this: __typename first, then GameAdapter2's fields in the
 * same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedWrapperAdapter : Adapter<GameNode> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GameNode {
        var typename: String? = null

        loop@ while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without __typename, check throws an IllegalStateException with this message.
        check(typename != null) { "__typename was not found" }

        // rewind returns to the start of the current object, so GameAdapter2 reads every field
        // again, including __typename.
        jsonReader.rewind()

        return GameNode(
            __typename = typename,
            gameSummary = GameAdapter2.fromJson(jsonReader, customScalarAdapters)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameNode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GameAdapter2.toJson(writer, customScalarAdapters, value.gameSummary)
    }
}
