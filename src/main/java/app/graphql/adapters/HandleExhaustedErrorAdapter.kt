/*
 * Maps a JSON object whose "message" string is required to SuggestionsPoolExhaustedError and back,
 * working inside an object the caller has already opened.
 */
package app.graphql.adapters

import app.graphql.SuggestionsPoolExhaustedError
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HandleExhaustedErrorAdapter : Adapter<SuggestionsPoolExhaustedError> {
  private val RESPONSE_NAMES = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsPoolExhaustedError {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object has no "message" field, message is still null here, and !! throws
    // NullPointerException instead of building the error.
    return SuggestionsPoolExhaustedError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsPoolExhaustedError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
