/*
 * Reads and writes a SubmitStatValue: a __typename plus a payload that StatSubmitResultAdapter
 * parses from the same JSON object. fromJson scans only for __typename, then rewinds so the
 * payload adapter sees the whole object again. The reader must therefore be rewindable.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SubmitStatValue
import app.graphql.adapters2.StatSubmitResultAdapter

object WrappedNodeAdapter: Adapter<SubmitStatValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStatValue {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename, reading stops here with IllegalStateException and no payload is parsed.
    check(typename != null) {
      "__typename was not found"
    }
    reader.rewind()
    val payload = StatSubmitResultAdapter.fromJson(reader, customScalarAdapters)
    return SubmitStatValue(typename, payload)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitStatValue) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The payload's fields go into the same object after __typename, not under a name of their
    // own.
    StatSubmitResultAdapter.toJson(writer, customScalarAdapters, value.payload)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
