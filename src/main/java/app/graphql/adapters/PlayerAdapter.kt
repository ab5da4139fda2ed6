/*
 * Converts PlayerLookupError2 to and from a JSON object with a required "__typename", a required
 * "playerId" and an optional "localizedDescription" object.
 */
package app.graphql.adapters

import app.graphql.LocalizedDescription4
import app.graphql.PlayerLookupError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerAdapter : Adapter<PlayerLookupError2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerLookupError2 {
    var typename: String? = null
    var playerId: String? = null
    var localizedDescription: LocalizedDescription4? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() without true reads the nested object straight from the stream, unbuffered;
        // nullable() lets a JSON null through as null.
        2 -> localizedDescription = ValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "__typename" or "playerId" is absent, the matching !! throws a NullPointerException
    // before the object is built. For example, an object holding only "__typename" fails on
    // playerId.
    return PlayerLookupError2(
        __typename = typename!!,
        playerId = playerId!!,
        localizedDescription = localizedDescription
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order, with localizedDescription written as a JSON null
   * when it is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayerLookupError2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("localizedDescription")
    ValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

}
