/*
 * Reads and writes MoreEntries2, which pairs an object's __typename with a PageConnectionAdapter
 * fragment parsed from that same object. fromJson first scans for __typename and then rewinds the
 * reader, so the fragment adapter reads the whole object from its start. writeData writes
 * __typename and then lets the fragment add its own fields to the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.MoreEntries2
import app.graphql.adapters2.PageConnectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object ProgressPayloadAdapter : Adapter<MoreEntries2> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoreEntries2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without __typename cannot be read: an IllegalStateException is thrown before any
    // fragment parsing.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      // Without this rewind, the fragment adapter would start where the typename scan stopped
      // instead of at the object's first field.
      reader.rewind()
      val fragment = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
      return MoreEntries2(typename, fragment)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoreEntries2,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoreEntries2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
