/*
 * Reads an object by first finding its __typename, then rewinding and letting EdgeAdapter2 read
 * the whole object again for the pinotSectionEdge part, with no type check. Writing emits
 * __typename and then the fields from EdgeAdapter2 in the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PinotSectionEdgeById
import app.graphql.adapters2.EdgeAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypenameWrapperAdapter : Adapter<PinotSectionEdgeById> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeById {
        var typename: String? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required, and its absence throws IllegalStateException before any rewind.
        typename ?: throw IllegalStateException("__typename was not found")
        reader.rewind()
        // Unlike the type-checked adapters, EdgeAdapter2 runs for every typename, after the rewind
        // has put the reader back at the start of the object.
        val pinotSectionEdge = EdgeAdapter2.fromJson(reader, customScalarAdapters)
        return PinotSectionEdgeById(
            typename = typename,
            pinotSectionEdge = pinotSectionEdge
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeById) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        EdgeAdapter2.toJson(writer, customScalarAdapters, value.pinotSectionEdge)
    }
}
