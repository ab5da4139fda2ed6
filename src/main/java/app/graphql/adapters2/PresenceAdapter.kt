/*
 * Converts PresenceFields, one nullable presence object, to and from the fields of an object the
 * caller has opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PresenceAdapter : Adapter<PresenceFields> {
  private val RESPONSE_NAMES = listOf("presence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFields {
    var presence: Presence? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() adds the braces around the nested object and nullable() lets a JSON null yield a
        // null presence; a missing key also leaves it null.
        0 -> presence = AppStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PresenceFields(
      presence = presence
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresenceFields) {
    writer.name("presence")
    AppStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
  }
}
