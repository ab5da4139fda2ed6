/*
 * Converts between a JSON object with one required "type" field and SocialEvidence. On read it
 * maps the raw string to SocialEvidenceType, and on write it turns the value back into its
 * rawValue.
 */
package app.graphql.adapters2

import app.graphql.adapters.JsonStringReader
import app.graphql.types.SocialEvidenceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between JSON and [SocialEvidence.type]
 */
object TypeAdapter: Adapter<SocialEvidence> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidence {
    var type: SocialEvidenceType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The text read by JsonStringReader.readString goes through
        // SocialEvidenceType.fromRawValue, so that function, not this adapter, decides how
        // unlisted strings are treated.
        0 -> type = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { SocialEvidenceType.fromRawValue(it) }
        else -> break
      }
    }

    // An object without "type" leaves it null, and `!!` then throws NullPointerException.
    return SocialEvidence(
        type = type!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialEvidence) {
    writer.name("type")
    val type = value.type
    writer.value(type.rawValue)
  }

  private val RESPONSE_NAMES = listOf("type")
}
