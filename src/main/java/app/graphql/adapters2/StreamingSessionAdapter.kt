package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("WARNINGS")
@StabilityInferred(parameters = 0)
object StreamingSessionAdapter : Adapter<Section> {
  private val FIELD_NAMES: List<String> = listOf("expiresTime", "id", "version", "sessionId",
      "displayString", "trackingInfo")

  /**
   * Every field except id is optional. A field the JSON omits stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    var expiresTime: Any? = null
    var id: String? = null
    var version: String? = null
    var sessionId: String? = null
    var displayString: String? = null
    var trackingInfo: TrackingInfo3? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> expiresTime = Adapters.m.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
        2 -> version = Adapters.i.fromJson(reader, customScalarAdapters)
        3 -> sessionId = Adapters.i.fromJson(reader, customScalarAdapters)
        4 -> displayString = Adapters.i.fromJson(reader, customScalarAdapters)
        // trackingInfo is read through PageTrackingInfoAdapter wrapped twice. toJson must use the
        // same wrapping so both directions agree.
        5 -> trackingInfo =
            Adapters.b(Adapters.c(PageTrackingInfoAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when the response has no id, so a Section is never built
    // without one.
    return Section(
      expiresTime,
      id!!,
      version,
      sessionId,
      displayString,
      trackingInfo
    )
  }

  /**
   * All six fields are written in FIELD_NAMES order whether or not their values are null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Section
  ) {
    writer.W4("expiresTime")
    Adapters.m.toJson(writer, customScalarAdapters, value.expiresTime)
    writer.W4("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.W4("version")
    Adapters.i.toJson(writer, customScalarAdapters, value.version)
    writer.W4("sessionId")
    Adapters.i.toJson(writer, customScalarAdapters, value.sessionId)
    writer.W4("displayString")
    Adapters.i.toJson(writer, customScalarAdapters, value.displayString)
    writer.W4("trackingInfo")
    Adapters.b(Adapters.c(PageTrackingInfoAdapter, true)).toJson(writer, customScalarAdapters, value.trackingInfo)
  }
}
