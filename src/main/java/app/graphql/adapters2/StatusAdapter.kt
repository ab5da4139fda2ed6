/*
 * Reads and writes a Block made of a PostStatus enum value and an optional untyped createdAt. The
 * status is converted from its raw string on reading and written back as that raw string.
 */
package app.graphql.adapters2

import app.graphql.adapters.JsonStringReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.PostStatus

object StatusAdapter : Adapter<Block> {
  private val RESPONSE_NAMES = listOf("status", "createdAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Block {
    var status: PostStatus? = null
    var createdAt: kotlin.Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The raw string goes through PostStatus.fromRawValue, so status holds an enum value, not
        // text.
        0 -> status = PostStatus.fromRawValue(JsonStringReader.readString(reader, "reader",
            customScalarAdapters, "customScalarAdapters"))
        1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing status makes !! throw, while createdAt may stay null.
    return Block(status = status!!, createdAt = createdAt)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Block) {
    writer.name("status")
    // Writes rawValue directly as a string, so reading it back passes through fromRawValue again.
    writer.value(value.status.rawValue)
    writer.name("createdAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }
}
