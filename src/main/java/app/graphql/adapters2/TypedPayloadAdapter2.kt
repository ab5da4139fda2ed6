/*
 * Builds a TrackingInfo2 from one JSON object read twice: once for __typename, then again from the
 * start by RequestIdAdapter for pinotGamesSdkPageTrackingInfoFragment. toJson writes __typename
 * before the fragment's fields, into an object the caller opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedPayloadAdapter2 : Adapter<TrackingInfo2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingInfo2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Stops with IllegalStateException if __typename never appeared.
    check(__typename != null) { "__typename was not found" }
    // Without this, RequestIdAdapter would start at the object's end and see none of its fields.
    reader.rewind()
    val pinotGamesSdkPageTrackingInfoFragment = RequestIdAdapter.fromJson(reader, customScalarAdapters)
    return TrackingInfo2(
      typename = __typename,
      pinotGamesSdkPageTrackingInfoFragment = pinotGamesSdkPageTrackingInfoFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingInfo2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    RequestIdAdapter.toJson(writer, customScalarAdapters, value.pinotGamesSdkPageTrackingInfoFragment)
  }
}
