/*
 * Converts a ContentPayload to and from the JSON fields totalCount, edges and pageInfo. fromJson
 * collects the fields in any order and then builds the payload. toJson writes them back in a fixed
 * order. An enclosing obj() wrapper supplies the object braces.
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

object PagedConnectionAdapter : Adapter<ContentPayload> {
  private val fieldNames = listOf("totalCount", "edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentPayload {
    var totalCount: Int? = null
    var edges: List<CursorEdge>? = null
    var pageInfo: FullPageInfo? = null

    while (true) {
      // Each matched index stores one field; any other result from selectName ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other two fields, edges may be null, and each edge is read by EdgeAdapter3
        // through an unbuffered obj().
        1 -> edges = EdgeAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = PageInfoAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, {"totalCount":2,"pageInfo":{…}} gives ContentPayload(2, null, pageInfo), but
    // leaving out totalCount or pageInfo makes !! throw NullPointerException.
    return ContentPayload(totalCount!!, edges, pageInfo!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentPayload) {
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("edges")
    EdgeAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter4.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
