/*
 * Converts between a JSON object with one required "message" string and
 * ProfileIconUnavailableError, using the non-null StringAdapter in both directions.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between JSON and [ProfileIconUnavailableError.message]
 */
object MessageAdapter: Adapter<ProfileIconUnavailableError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIconUnavailableError {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If selectName never matches "message" before the loop ends, message is still null and the
    // `!!` throws NullPointerException. A response lacking the field therefore fails here rather
    // than producing an error object.
    return ProfileIconUnavailableError(
        message = message!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIconUnavailableError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  private val RESPONSE_NAMES = listOf("message")
}
