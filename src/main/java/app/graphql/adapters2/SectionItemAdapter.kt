package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionItemAdapter : Adapter<Node> {
    private val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var typename: String? = null
        // Only __typename is matched; any other result from selectName ends the loop.
        do {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        // A missing __typename throws IllegalStateException before any section data is read.
        checkNotNull(typename) {
            "__typename was not found"
        }

        reader.p()
        // Stays null unless the check below accepts the typename against the five listed types.
        var pinotSectionData: PinotSectionData? = null
        if (BooleanExpressions.c(BooleanExpressions.h("PinotCarouselSection", "PinotGallerySection", "PinotListSection", "PinotSingleItemSection", "PinotZeroItemsSection"), customScalarAdapters.g(), typename))
            pinotSectionData = SectionAdapter.fromJson(reader, customScalarAdapters)
        return Node(
            typename, pinotSectionData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // When pinotSectionData is null, only __typename is written.
        value.pinotSectionData?.apply { SectionAdapter.toJson(writer, customScalarAdapters, this) }
    }
}
