/*
 * Reads a SectionEdge in two passes over the same JSON object. The first pass picks out
 * __typename, and then the reader rewinds so EdgeAdapter2 can parse the whole object as the edge's
 * content. Writing mirrors this: it emits __typename and then EdgeAdapter2's fields into the same
 * object, so those fields sit beside __typename rather than in a nested object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedWrapperAdapter2 : Adapter<SectionEdge> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SectionEdge {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      // A missing __typename stops parsing here, before any rewind takes place.
      throw IllegalStateException("__typename was not found".toString())
    }

    // Go back to the start of the object so the fragment adapter reads all of its fields
    reader.rewind()

    // EdgeAdapter2 starts again from the object's first field, so it can read keys the first loop
    // passed over.
    return SectionEdge(
      typename,
      EdgeAdapter2.fromJson(reader, customScalarAdapters),
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SectionEdge
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No new object is opened, so EdgeAdapter2's output is added to the object that already holds
    // __typename.
    EdgeAdapter2.toJson(writer, customScalarAdapters, value.pinotSectionEdge)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SectionEdge
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
