/*
 * Converts a Sections page to and from JSON: a totalCount, a list of edges and a pageInfo object.
 * fromJson collects the fields in any order and then builds Sections. toJson writes them back
 * under the same names. The enclosing object is opened and closed by the caller.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter : Adapter<Sections> {
    private val FIELD_NAMES = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {
        var totalCount: Int? = null
        var edges: List<Edge>? = null
        var pageInfo: PageInfo? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // edges is a nullable JSON array whose elements are each read as an object by
                // EdgeAdapter.
                1 -> edges = EdgeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalCount and pageInfo are required, so if either was absent the !! throws a
        // NullPointerException. A missing edges just stays null.
        return Sections(
            totalCount = totalCount!!,
            edges = edges,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("edges")
        EdgeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
