/*
 * Reads a PageInfoHolder from an object whose __typename is required. The page info fields are
 * read by PageInfoAdapter2 from the same object with no type condition, so that fragment is always
 * read. write emits __typename and then hands the page info to PageInfoAdapter2.writeValue.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedContentAdapter: Adapter<PageInfoHolder> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoHolder {
        var typename: String? = null
        while(reader.selectName(RESPONSE_KEYS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) throw IllegalStateException("__typename was not found")

        // Rewinding is needed because the typename scan has already moved past the start of the
        // object that PageInfoAdapter2 must read in full.
        reader.rewind()
        val pageInfo = PageInfoAdapter2.fromJson(reader, customScalarAdapters)

        return PageInfoHolder(typename, pageInfo)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoHolder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter2.writeValue(writer, customScalarAdapters, value.pageInfo)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfoHolder
    ) {
        write(writer, customScalarAdapters, value)
    }
}
