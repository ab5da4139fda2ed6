/*
 * Maps a TypenameValue to and from a JSON object that holds a required __typename string and a
 * nullable value string, and writes them in that order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameValueAdapter : Adapter<TypenameValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameValue {
      var typename: String? = null
      var value: String? = null
      while (true) {
        // Index 0 is __typename and index 1 is value, matching the order of RESPONSE_NAMES; any
        // other result ends the read of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes the !! throw, while a missing value simply stays null.
      return TypenameValue(
        typename = typename!!,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The value key is always written, as JSON null when the field is null.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf(
      "__typename",
      "value"
    )
  }
