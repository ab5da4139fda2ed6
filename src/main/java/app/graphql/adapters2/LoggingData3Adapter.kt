/*
 * Converts LoggingData3, whose single field impressionToken may be null, to and from the fields of
 * a JSON object the caller has already opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoggingData3Adapter : Adapter<LoggingData3> {
  private val RESPONSE_NAMES: List<String> = listOf("impressionToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggingData3 {
    var impressionToken: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so an explicit null and a missing key both
        // leave impressionToken null.
        0 -> impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoggingData3(
      impressionToken = impressionToken,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggingData3) {
    // The key is always written, with a null value when impressionToken is null.
    writer.name("impressionToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionToken)
  }
}
