/*
 * Reads and writes EntryResponseNode in the same shape as MoreEntries2: the __typename string plus
 * a PageConnectionAdapter fragment taken from the same JSON object. Reading makes two passes over
 * one object: a scan for __typename, then a full read by the fragment adapter after a rewind.
 * Writing puts __typename first and then adds the fragment's fields.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.EntryResponseNode
import app.graphql.adapters2.PageConnectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object ProgressStatePayloadAdapter : Adapter<EntryResponseNode> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntryResponseNode {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response that lacks __typename fails here with an IllegalStateException.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      // The rewind returns the reader to the object's first field, so the fragment reads every
      // field rather than starting where the scan ended.
      reader.rewind()
      val fragment = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
      return EntryResponseNode(typename, fragment)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryResponseNode,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryResponseNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No separate object is opened for the fragment, so its fields share the object that the
    // caller started.
    PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
