/*
 * Reads and writes a polymorphic section Node in two passes. First it finds __typename. Then it
 * rewinds the reader so the same object can be read again by SectionAdapter, but only when the
 * typename is one of five Pinot section types. Any other typename gives a Node with null section
 * data. toJson writes __typename and then, when present, the section fields flattened into the
 * same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionItemAdapter : Adapter<Node> {
    private val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var typename: String? = null
        // This pass only looks for __typename. A null typename after the loop means the field was
        // absent.
        do {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        checkNotNull(typename) {
            "__typename was not found"
        }

        // rewind returns to the start of the current object, so SectionAdapter sees every field
        // again, including ones read before __typename.
        reader.rewind()
        var pinotSectionData: PinotSectionData? = null
        // For example, a typename of PinotListSection matches and the section is parsed. An
        // unlisted name leaves pinotSectionData null.
        if (possibleTypes("PinotCarouselSection", "PinotGallerySection", "PinotListSection", "PinotSingleItemSection", "PinotZeroItemsSection").evaluate(customScalarAdapters.variables(), typename))
            pinotSectionData = SectionAdapter.fromJson(reader, customScalarAdapters)
        return Node(
            typename, pinotSectionData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null pinotSectionData adds nothing after __typename.
        value.pinotSectionData?.apply { SectionAdapter.toJson(writer, customScalarAdapters, this) }
    }
}
