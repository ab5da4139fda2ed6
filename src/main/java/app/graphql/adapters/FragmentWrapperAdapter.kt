/*
 * Reads and writes a FragmentWrapper, which holds a __typename and a PageConnectionAdapter
 * fragment built from the same JSON object. fromJson scans for __typename, fails if it is absent,
 * then rewinds so PageConnectionAdapter can read the whole object again. toJson writes __typename
 * followed by the fragment's own fields.
 */
package app.graphql.adapters

import app.graphql.FragmentWrapper
import app.graphql.adapters2.PageConnectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FragmentWrapperAdapter : Adapter<FragmentWrapper> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentWrapper {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    check (typename != null) {
      "__typename was not found"
    }

    // Without this rewind PageConnectionAdapter would start after the fields the name loop has
    // already passed.
    reader.rewind()
    val fragment = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
    return FragmentWrapper(typename = typename, fragment = fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentWrapper) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
