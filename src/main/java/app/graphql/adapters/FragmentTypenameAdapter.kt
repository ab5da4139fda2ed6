/*
 * Reads a MoreEntries in two passes over the same JSON object. The first pass picks out only
 * "__typename", then the reader is rewound and PageConnectionAdapter reads the whole object again
 * as the fragment data. toJson mirrors this: it writes __typename and then lets
 * PageConnectionAdapter append its fields into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.MoreEntries
import app.graphql.adapters2.FragmentData
import app.graphql.adapters2.PageConnectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object FragmentTypenameAdapter : Adapter<MoreEntries> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoreEntries {
    var typename: String? = null
    val fragmentData: FragmentData
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException before the fragment pass when the object carries no __typename.
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Without the rewind, PageConnectionAdapter would start reading after the fields the first
    // pass already consumed.
    reader.rewind()
    fragmentData = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
    return MoreEntries(
      __typename = typename,
      fragmentData = fragmentData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoreEntries) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragmentData)
  }
}
