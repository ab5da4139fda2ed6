/*
 * Reads and writes Edge2, one connection edge with a required cursor and an optional node parsed
 * by SectionItemAdapter, inside the object the caller opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgeAdapter2 : Adapter<Edge2> {
  private val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var cursor: String? = null
    var node: Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object so SectionItemAdapter can rewind inside it; nullable()
        // turns a JSON null node into a Kotlin null.
        1 -> node = SectionItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing cursor makes !! throw NullPointerException, while a missing node simply stays
    // null.
    return Edge2(
      cursor = cursor!!,
      node = node,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge2) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    SectionItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
