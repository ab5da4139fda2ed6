/*
 * Converts a block list between its JSON form and a BlockList. fromJson collects the id and blocks
 * fields in whatever order they arrive and then builds the object. toJson writes both fields back,
 * using the same element adapter for the list in each direction.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.Block
import app.graphql.BlockList

object BlockListAdapter : Adapter<BlockList> {
  private val responseNames: List<String> = listOf(
    "id",
    "blocks",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockList {
    var id: String? = null
    var blocks: List<Block>? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> blocks = PlayerCreatedAtAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! checks throw if id or blocks never appeared, so both fields are required. An empty
    // JSON array still gives an empty list.
    return BlockList(
          id = id!!,
          blocks = blocks!!
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockList) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("blocks")
    PlayerCreatedAtAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.blocks)
  }
}
