/*
 * Maps a JSON object with totalCount, edges and pageInfo to Entities3 and back. fromJson fills one
 * local per field in whatever order the names arrive, then builds the result once the loop ends.
 * toJson always writes the three fields in a fixed order. Edges go through EdgeAdapter4 wrapped as
 * object, list and nullable, and page info goes through PageInfoAdapter5.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ConnectionAdapter2 : Adapter<Entities3> {
  private val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entities3 {
    var totalCount: Int? = null
    var edges: List<Edge3>? = null
    var pageInfo: ForwardPageInfo? = null
    while (true) {
      // Each index matches its position in RESPONSE_NAMES, so reordering that list means
      // renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for edges stays null; otherwise each list element is read as an object.
        1 -> edges = EdgeAdapter4.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = PageInfoAdapter5.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // totalCount and pageInfo are required: if either is absent or null, the !! throws
    // NullPointerException. edges may be left null.
    return Entities3(
      totalCount = totalCount!!,
      edges = edges,
      pageInfo = pageInfo!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entities3) {
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("edges")
    EdgeAdapter4.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter5.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
