/*
 * Converts a SectionConnection to and from the JSON fields totalCount, edges and pageInfo, giving
 * each value to its own adapter. Neither method opens or closes the object, so an enclosing obj()
 * wrapper must do that.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter3 : Adapter<SectionConnection> {
  private val fieldNames = listOf("totalCount", "edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionConnection {
    var totalCount: Int? = null
    var edges: List<SectionEdge>? = null
    var pageInfo: PageInfo2? = null

    while (true) {
      // selectName returns the field's position in fieldNames, so fields may arrive in any order;
      // any other result ends the loop, and a repeated field keeps its last value.
      when (reader.selectName(fieldNames)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each edge object before TypedWrapperAdapter2 reads it.
        1 -> edges = TypedWrapperAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = PageInfoAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If totalCount or pageInfo never appeared, !! throws NullPointerException; a missing edges
    // field just stays null.
    return SectionConnection(totalCount!!, edges, pageInfo!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionConnection) {
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("edges")
    TypedWrapperAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
