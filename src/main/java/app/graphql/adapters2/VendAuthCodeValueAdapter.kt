/*
 * Converts an OrientationMetadatum between its two fields and an object the caller opened;
 * orientation is matched against the enum's raw values on the way in and written back as its raw
 * value.
 */
package app.graphql.adapters2

import app.graphql.types.Orientation
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads one orientation metadata entry; an orientation the client does not know maps to UNKNOWN__.
 */
object VendAuthCodeValueAdapter : Adapter<OrientationMetadatum> {
  private val RESPONSE_NAMES: List<String> = listOf("orientation", "showGradient")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrientationMetadatum {
    var orientation: Orientation? = null
    var showGradient: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The match compares rawValue exactly, entry by entry, so the case must agree.
        0 -> orientation = StringAdapter.fromJson(reader, customScalarAdapters).let { raw ->
          Orientation.entries.firstOrNull { it.rawValue == raw } ?: Orientation.UNKNOWN__
        }
        1 -> showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key is missing, the !! throws NullPointerException.
    return OrientationMetadatum(
      orientation = orientation!!,
      showGradient = showGradient!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrientationMetadatum) {
    writer.name("orientation")
    // rawValue is written directly rather than through StringAdapter; an orientation read as
    // UNKNOWN__ goes out as UNKNOWN__'s rawValue, not as the string that came in.
    writer.value(value.orientation.rawValue)
    writer.name("showGradient")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
  }
}
