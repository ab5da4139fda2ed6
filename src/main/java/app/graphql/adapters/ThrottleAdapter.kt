/*
 * Converts a SuggestedHandle to and from JSON. It has a required handle string and a required
 * nextAvailableAfterMillis integer, both handled in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SuggestedHandle

object ThrottleAdapter: Adapter<SuggestedHandle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedHandle {
    var handle: String? = null
    var nextAvailableAfterMillis: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> nextAvailableAfterMillis = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its field never appeared, so a partial object never
    // yields a SuggestedHandle.
    return SuggestedHandle(handle!!, nextAvailableAfterMillis!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedHandle) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    writer.name("nextAvailableAfterMillis")
    // The value is written as given; there is no null case because both properties are non-null.
    IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
  }

  private val RESPONSE_NAMES: List<String> = listOf("handle", "nextAvailableAfterMillis")
}
