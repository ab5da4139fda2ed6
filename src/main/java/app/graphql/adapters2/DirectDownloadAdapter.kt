/*
 * Maps DirectDownload, a single required base64Data string, to and from the JSON object the caller
 * opened. The text is passed through without being decoded.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DirectDownloadAdapter : Adapter<DirectDownload> {
  private val RESPONSE_NAMES: List<String> = listOf("base64Data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectDownload {
    var base64Data: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The non-null StringAdapter matches the required field.
        0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If base64Data never appeared, !! throws NullPointerException.
    return DirectDownload(
      base64Data = base64Data!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectDownload) {
    writer.name("base64Data")
    StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
  }
}
