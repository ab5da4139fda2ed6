/*
 * Reads and writes UnifiedEntity4 as JSON. It takes __typename from the object, then rewinds and
 * hands the same object to ContentRefAdapter for the remaining fields. On writing, __typename goes
 * first, and ContentRefAdapter appends its fields to the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionNodeAdapter : Adapter<UnifiedEntity4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity4 {
    var TYPENAME: String? = null

    // Index 0 is __typename; any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> TYPENAME = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename fails here with IllegalStateException before any fragment parsing
    // starts.
    check(TYPENAME != null) { "__typename was not found" }

    // Read the same object again for the fragment fields
    reader.rewind()
    val entity = ContentRefAdapter.fromJson(reader, customScalarAdapters)
    return UnifiedEntity4(
      __typename = TYPENAME,
      movieOrShowEntity = entity
    )
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnifiedEntity4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ContentRefAdapter.toJson(writer, customScalarAdapters, value.movieOrShowEntity)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
  const val STABILITY_BITS: Int = 8
}
