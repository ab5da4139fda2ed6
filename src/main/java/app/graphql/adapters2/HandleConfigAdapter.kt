/*
 * Converts a handle-rules object between JSON and HandleConfig. It carries optional minimum and
 * maximum lengths, an optional pattern string and a required isHandleRequired flag. Fields are
 * read in whatever order they arrive and written back in a fixed order, with null values written
 * as JSON null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HandleConfigAdapter : Adapter<HandleConfig> {
  private val RESPONSE_KEYS = listOf("handleMinLength", "handleMaxLength", "handlePattern",
      "isHandleRequired")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleConfig {
    var handleMinLength: Int? = null
    var handleMaxLength: Int? = null
    var handlePattern: String? = null
    var isHandleRequired: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // The length bounds use NullableIntAdapter, so a JSON null or a missing key leaves them
        // null. Nothing here checks that the minimum is at most the maximum.
        0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The pattern is kept as a plain string; it is not compiled or checked here.
        2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // isHandleRequired!! throws NullPointerException when the key is absent, so every HandleConfig
    // built here carries a definite flag.
    return HandleConfig(
        handleMinLength = handleMinLength,
        handleMaxLength = handleMaxLength,
        handlePattern = handlePattern,
        isHandleRequired = isHandleRequired!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleConfig) {
    writeHandleConfig(writer, customScalarAdapters, value)
  }

  fun writeHandleConfig(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HandleConfig
  ) {
    writer.name("handleMinLength")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
    writer.name("handleMaxLength")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
    writer.name("handlePattern")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
    writer.name("isHandleRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHandleRequired)
  }
}
