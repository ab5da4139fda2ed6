/*
 * Builds a NextEntriesPage in two passes over one JSON object. The first pass scans for
 * __typename; after a rewind, PageConnectionAdapter does a full read of the page connection data.
 * writeValue produces __typename and then lets PageConnectionAdapter add its fields to the same
 * object, with toJson only delegating.
 */
package app.graphql.adapters

import app.graphql.NextEntriesPage
import app.graphql.adapters2.PageConnectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter: Adapter<NextEntriesPage> {

    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NextEntriesPage {
        var typename: String? = null

        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // An absent __typename aborts with IllegalStateException. The check also lets the compiler
        // treat typename as non-null in the constructor call below.
        check(typename != null) { "__typename was not found" }

        // the fragment fields are read again from the start of the object
        reader.rewind()
        // The __typename scan has already consumed the object's names, so the rewind is what lets
        // PageConnectionAdapter start again at the first name.
        val fragmentData = PageConnectionAdapter.fromJson(reader, customScalarAdapters)

        return NextEntriesPage(
            typename = typename,
            fragmentData = fragmentData,
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NextEntriesPage,
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // PageConnectionAdapter writes into the object the caller opened, after __typename, so
        // both parts end up as siblings in one JSON object.
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragmentData)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NextEntriesPage,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
