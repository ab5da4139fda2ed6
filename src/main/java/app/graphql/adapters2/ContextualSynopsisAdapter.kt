/*
 * Maps ContextualSynopsis, an optional text and an optional evidenceKey, to and from the JSON
 * object the caller has opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContextualSynopsisAdapter : Adapter<ContextualSynopsis> {
  private val RESPONSE_NAMES: List<String> = listOf("text", "evidenceKey")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextualSynopsis {
    var text: String? = null
    var evidenceKey: String? = null
    while (true) {
      // selectName returns 0 for "text" and 1 for "evidenceKey", and the loop stops at any other
      // result. A repeated field keeps its last value, and an unseen one stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> evidenceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContextualSynopsis(
      text = text,
      evidenceKey = evidenceKey,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContextualSynopsis) {
    // Both names are always written, as JSON null when unset.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("evidenceKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.evidenceKey)
  }
}
