/*
 * Converts one page of a connection, its page info and its list of edges, between JSON and
 * FragmentData. Each field is handed to its own nested adapter, wrapped with obj and, for edges,
 * with list.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter : Adapter<FragmentData> {
  private val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentData {
    var pageInfo: PageInfoHolder? = null
    var edges: List<EntryEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = TypedContentAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        1 -> edges = NodeFieldAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key is absent from the JSON, its variable stays null and
    // the !! here throws NullPointerException.
    return FragmentData(
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentData
  ) {
    // Writes the fields in the same order, and with the same adapter wrapping, that fromJson uses
    // to read them.
    writer.name("pageInfo")
    TypedContentAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    NodeFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
