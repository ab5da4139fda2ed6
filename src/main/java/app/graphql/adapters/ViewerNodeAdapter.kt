/*
 * Reads RecurringStateData in two passes over one JSON object. The first pass finds __typename;
 * the reader then rewinds and DateRangeAdapter parses the whole object into nodeValue. Writing
 * puts __typename and DateRangeAdapter's fields into the same object.
 */
package app.graphql.adapters

import app.graphql.RecurringStateData
import app.graphql.adapters2.DateRangeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ViewerNodeAdapter : Adapter<RecurringStateData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringStateData {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error() throws IllegalStateException with this message when no __typename was read, before
      // any rewind happens.
      if (typename == null) error("__typename was not found")
      // rewind() returns the reader to the start of the current object, so DateRangeAdapter sees
      // every field. This requires a reader that supports rewinding.
      reader.rewind()
      val _nodeValue = DateRangeAdapter.fromJson(reader, customScalarAdapters)
      return RecurringStateData(
        typename = typename,
        nodeValue = _nodeValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringStateData) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringStateData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No name is written before this call, so DateRangeAdapter's output lands as fields of the
      // same object rather than as a nested value.
      DateRangeAdapter.toJson(writer, customScalarAdapters, value.nodeValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

  }
