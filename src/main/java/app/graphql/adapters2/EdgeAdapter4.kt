/*
 * Reads and writes one Edge3, pairing a required cursor string with an optional AppIconEntityNode.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter4 : Adapter<Edge3> {
  private val RESPONSE_NAMES = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge3 {
    var cursor: kotlin.String? = null
    var node: AppIconEntityNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object so AppIconEntityNodeAdapter can read it more than
        // once, and nullable() turns a JSON null into a null node.
        1 -> node = AppIconEntityNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional and must follow Edge3's parameter order; a missing cursor makes !!
    // throw.
    return Edge3(cursor!!, node)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge3) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    // Uses the same buffered, nullable wrapper as fromJson.
    AppIconEntityNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
