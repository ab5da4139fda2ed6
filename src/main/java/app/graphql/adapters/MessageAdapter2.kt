/*
 * Converts OnNGPPlayerSuggestHandleThrottledError, which carries only a message string, between
 * JSON and the object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNGPPlayerSuggestHandleThrottledError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object MessageAdapter2 : Adapter<OnNGPPlayerSuggestHandleThrottledError> {
  public val stability : Int = 8

  /**
   * With a single entry, selectName yields 0 for message, and the loop in fromJson ends on any
   * other result.
   */
  private val fieldNames: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPPlayerSuggestHandleThrottledError {
    var message: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // message is required: if the field never appeared, !! throws NullPointerException instead of
    // creating an error with no text.
    return OnNGPPlayerSuggestHandleThrottledError(
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNGPPlayerSuggestHandleThrottledError
  ) {
    // Only the message pair is written; the caller opens and closes the enclosing object.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
