/*
 * Decodes EntryEdge from an object with a required node key, reading the node through a buffered
 * TypedNodeAdapter so it can be replayed.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object NodeFieldAdapter : Adapter<EntryEdge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntryEdge {
    var node: LeaderboardEntryNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing node key makes the !! throw NullPointerException, so node is required.
    return EntryEdge(
      node = node!!
    )
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntryEdge) {
    writer.name("node")
    // The node is written as a nested object and is never null here.
    TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
  private val RESPONSE_NAMES: List<String> = listOf(
    "node"
  )
  const val STABILITY_BITS: Int = 8
}
