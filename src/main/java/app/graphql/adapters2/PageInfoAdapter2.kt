/*
 * Converts paging data between JSON and ConnectionInfo. The data has two required booleans,
 * hasNextPage and hasPreviousPage, and two optional cursor strings. fromJson accepts the keys in
 * any order and checks the required ones only after the loop ends. writeValue writes all four keys
 * in a fixed order, with null for absent cursors, inside an object the caller opens.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<ConnectionInfo> {
  private val RESPONSE_NAMES = listOf(
    "hasNextPage",
    "hasPreviousPage",
    "startCursor",
    "endCursor",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ConnectionInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Both cursors use the nullable string adapter and skip the !! check, so either may be
        // null while the booleans are set.
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without hasNextPage or hasPreviousPage fails here with NullPointerException
    // instead of defaulting to false.
    return ConnectionInfo(
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
      endCursor = endCursor,
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConnectionInfo
  ) {
    // The output key order is fixed, whatever order fromJson read the keys in.
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConnectionInfo
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
