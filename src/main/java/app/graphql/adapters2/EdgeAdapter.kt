/*
 * Reads and writes a paginated edge made of a required string cursor and an optional node decoded
 * by CarouselSectionAdapter. Fields may arrive in either order, because selectName maps each name
 * to its index in RESPONSE_NAMES.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter : Adapter<Edge> {
    private val RESPONSE_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var cursor: String? = null
        var node: CarouselSectionNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the node as a nested object, and nullable() turns a JSON null
                // into a null node.
                1 -> node = CarouselSectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws NullPointerException when no cursor was read.
        return Edge(cursor = cursor!!, node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        CarouselSectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
