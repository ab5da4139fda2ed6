/*
 * Translates a JSON object of six session fields to Section and back. fromJson fills local
 * variables as the listed names appear, in any order, and only id is mandatory. toJson emits all
 * six names in list order and writes nulls for absent optional values. The nested tracking data is
 * handled by PageTrackingInfoAdapter, wrapped as a nullable object.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("WARNINGS")
@StabilityInferred(parameters = 0)
object StreamingSessionAdapter : Adapter<Section> {
  /**
   * Each position in this list is the index matched by a when branch in fromJson, so reordering
   * the list means renumbering those branches.
   */
  private val FIELD_NAMES: List<String> = listOf("expiresTime", "id", "version", "sessionId",
      "displayString", "trackingInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    // NullableAnyAdapter decodes expiresTime, so it holds whatever raw JSON value arrives rather
    // than a parsed time.
    var expiresTime: Any? = null
    var id: String? = null
    var version: String? = null
    var sessionId: String? = null
    var displayString: String? = null
    var trackingInfo: TrackingInfo3? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> expiresTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object with buffering on, and nullable() turns a JSON null
        // into a null trackingInfo.
        5 -> trackingInfo =
            PageTrackingInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws a NullPointerException when the object had no id. The other fields simply stay
    // null if they are missing.
    return Section(
      expiresTime,
      id!!,
      version,
      sessionId,
      displayString,
      trackingInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Section
  ) {
    writer.name("expiresTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresTime)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("version")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("sessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("displayString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    writer.name("trackingInfo")
    PageTrackingInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackingInfo)
  }
}
