/*
 * Reads and writes SnapshotRef, an object made of its __typename plus fields that
 * IdTimestampAdapter handles. fromJson scans for __typename, rewinds and parses the same object
 * again through IdTimestampAdapter. toJson writes __typename and then lets IdTimestampAdapter add
 * its fields to the same object.
 */
package app.graphql.adapters

import app.graphql.SnapshotRef
import app.graphql.adapters2.IdTimestampAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedResultAdapter : Adapter<SnapshotRef> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotRef {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws an IllegalStateException before the second pass begins.
    check(__typename != null) {
      "__typename was not found"
    }
    // Re-read the same object for the fragment's fields
    reader.rewind()
    // Unlike the multi-fragment adapters, this one applies IdTimestampAdapter whatever __typename
    // holds, so resultPayload is never skipped.
    val impl = IdTimestampAdapter.fromJson(reader, customScalarAdapters)
    return SnapshotRef(
      __typename = __typename,
      resultPayload = impl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotRef) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    IdTimestampAdapter.toJson(writer, customScalarAdapters, value.resultPayload)
  }
}
