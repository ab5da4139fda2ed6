/*
 * Builds a PageFragment in two passes over one JSON object. First it reads __typename and an
 * optional sections connection; then it rewinds, and StreamingSessionAdapter reads the same object
 * again to produce section. toJson mirrors this by writing both named fields and then letting
 * StreamingSessionAdapter append its fields into the same object.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ShelfAdapter : Adapter<PageFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageFragment {
    var __typename: String? = null
    var sections: SectionConnection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // sections is read through ConnectionAdapter3 wrapped as an object and as nullable, so a
        // JSON null leaves it null.
        1 -> sections = ConnectionAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required in this pass. Without it, check throws IllegalStateException
    // before any rewind happens.
    check(__typename != null) {
      "__typename was not found"
    }
    // The second pass starts again from the object's first field, so fields already consumed above
    // are visible to StreamingSessionAdapter.
    reader.rewind()
    val section = StreamingSessionAdapter.fromJson(reader, customScalarAdapters)
    return PageFragment(
      typename = __typename,
      sections = sections,
      section = section,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("sections")
    ConnectionAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.sections)
    StreamingSessionAdapter.toJson(writer, customScalarAdapters, value.section)
  }
}
