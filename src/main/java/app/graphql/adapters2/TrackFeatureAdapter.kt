/*
 * Converts a LoggingData2 to and from two optional JSON fields, trackId and feature. Both fields
 * use Apollo's nullable scalar adapters, so JSON null is accepted in either direction.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackFeatureAdapter : Adapter<LoggingData2> {
  private val fieldNames = listOf("trackId", "feature")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggingData2 {
    var trackId: Int? = null
    var feature: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // NullableIntAdapter returns null for a JSON null instead of failing.
        0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field that never appeared keeps its initial null, so no input ever makes this constructor
    // call fail.
    return LoggingData2(trackId, feature)
  }

  /**
   * Both names are always written, and a null value comes out as JSON null rather than being left
   * out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggingData2) {
    writer.name("trackId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("feature")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
  }
}
