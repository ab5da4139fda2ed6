/*
 * Converts a typename-only value to and from the fields of an open JSON object; with no fragment
 * to parse, it reads __typename once and never rewinds.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyAdapter2 : Adapter<NetflixAppActionTypename> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetflixAppActionTypename {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename survives: a missing one throws IllegalStateException, and toJson writes back
    // nothing else.
    check(__typename != null) { "__typename was not found" }
    return NetflixAppActionTypename(
      typename = __typename,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetflixAppActionTypename) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
