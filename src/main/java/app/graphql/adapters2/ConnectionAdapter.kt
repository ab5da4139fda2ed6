package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter : Adapter<Sections> {
    /**
     * The position of each name is the index matched in fromJson, so reordering this list breaks
     * the mapping.
     */
    private val FIELD_NAMES = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {
        var totalCount: Int? = null
        var edges: List<Edge>? = null
        var pageInfo: PageInfo? = null

        // Reads fields until selectName gives an index outside 0..2; a repeated field overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> totalCount = Adapters.b.fromJson(reader, customScalarAdapters)
                1 -> edges = Adapters.b(Adapters.a(Adapters.d(EdgeAdapter, false))).fromJson(reader, customScalarAdapters)
                2 -> pageInfo = Adapters.d(PageInfoAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent totalCount or pageInfo throws NullPointerException here; only edges may stay
        // null.
        return Sections(
            totalCount = totalCount!!,
            edges = edges,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {
        writer.W4("totalCount")
        Adapters.b.toJson(writer, customScalarAdapters, value.totalCount)
        writer.W4("edges")
        Adapters.b(Adapters.a(Adapters.d(EdgeAdapter, false))).toJson(writer, customScalarAdapters, value.edges)
        writer.W4("pageInfo")
        Adapters.d(PageInfoAdapter, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
