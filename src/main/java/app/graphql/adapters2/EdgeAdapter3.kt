/*
 * Reads and writes a CursorEdge, made of a required "cursor" string and an optional "node" object
 * handled by TypenameAdapter2. fromJson gathers both fields in whatever order they arrive and then
 * builds the edge. writeValue emits cursor and then node into an object the caller has already
 * opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter3 : Adapter<CursorEdge> {
  private val RESPONSE_NAMES = listOf(
    "cursor",
    "node",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CursorEdge {
    var cursor: String? = null
    var node: UIEntityNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for a buffered object, so an inner adapter that rewinds can read the
        // node's fields a second time.
        1 -> node = TypenameAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // cursor!! throws NullPointerException if the key never appeared, while a missing node just
    // stays null.
    return CursorEdge(
      cursor = cursor!!,
      node = node,
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CursorEdge
  ) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("node")
    TypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CursorEdge
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
