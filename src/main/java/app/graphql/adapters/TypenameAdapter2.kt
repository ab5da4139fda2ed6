/*
 * Builds MoreEntriesData from a JSON object that carries a "__typename" string alongside fields
 * read by a fragment adapter. fromJson makes two passes over the same object: the first picks out
 * __typename, and the second rewinds and hands the whole object to PageConnectionAdapter. toJson
 * writes __typename and then lets the fragment adapter write its fields into the same object.
 */
package app.graphql.adapters

import app.graphql.MoreEntriesData
import app.graphql.adapters2.FragmentData
import app.graphql.adapters2.PageConnectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** @suppress */
object TypenameAdapter2 : Adapter<MoreEntriesData> {
  private val FIELD_NAMES:List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoreEntriesData {
    var typename:String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val fragmentData:FragmentData

    // __typename is required; without it no fragment is read and an IllegalStateException is
    // raised.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      // the fragment reads the same object again from its start
      reader.rewind()
      // After the rewind the fragment sees every field of the object from the beginning, including
      // __typename.
      fragmentData = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
    }
    return MoreEntriesData(typename, fragmentData)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MoreEntriesData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before this call, so the fragment's fields land beside __typename in one
    // object rather than under a nested key.
    PageConnectionAdapter.toJson(writer, customScalarAdapters, value.fragmentData)
  }
}
