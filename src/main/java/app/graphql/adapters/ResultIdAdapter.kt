/*
 * Reads and writes ResultId, an object with a single required id string.
 */
package app.graphql.adapters

import app.graphql.ResultId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultIdAdapter : Adapter<ResultId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultId {
      var id: String? = null
      // Only index 0 assigns id; any other selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id leaves the variable null, so the !! throws NullPointerException instead of
      // building a ResultId with no id.
      return ResultId(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultId) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultId) {
      writer.name("id")
      // Only the name and string are emitted; the caller opens and closes the enclosing object.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

  }
