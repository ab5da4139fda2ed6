/*
 * Reads and writes a CarouselSectionNode. The object's __typename is read first; when it matches
 * PinotCarouselSection, the whole object is read again by PageAdapter, and otherwise the fragment
 * stays null. Writing emits __typename and then, only if the fragment is set, passes it to
 * PageAdapter.toJson.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarouselSectionAdapter: Adapter<CarouselSectionNode> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselSectionNode {
        var typename: String? = null
        while(reader.selectName(RESPONSE_KEYS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename is fatal because the type condition below needs it to decide
        // whether to read the fragment.
        if (typename == null) throw IllegalStateException("__typename was not found")

        // rewind returns the reader to the start of the current object, so PageAdapter sees every
        // field again, including __typename.
        reader.rewind()
        val onPinotCarouselSection = if (possibleTypes("PinotCarouselSection").evaluate(customScalarAdapters.variables(), typename)) {
            PageAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return CarouselSectionNode(typename, onPinotCarouselSection)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselSectionNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.pinotCarouselSectionFragment != null) {
            PageAdapter.toJson(writer, customScalarAdapters, value.pinotCarouselSectionFragment)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarouselSectionNode
    ) {
        write(writer, customScalarAdapters, value)
    }
}
