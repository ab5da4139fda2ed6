/*
 * Converts between a JSON object with one optional "artwork" field and a Banner2, passing the
 * nested object to KeyUrlAdapter3 wrapped by obj() and nullable(). toJson only forwards to
 * writeValue, which writes the name and value pair but does not open or close the enclosing
 * object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ArtworkWrapperAdapter : Adapter<Banner2> {
  private val RESPONSE_NAMES = listOf("artwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2 {
    var artwork: Artwork3? = null
    // selectName returns the index of the next matching key in RESPONSE_NAMES, and any other
    // result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave artwork null, and if the key repeats, the last
        // value read wins.
        0 -> artwork = KeyUrlAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Banner2(artwork)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Banner2,
  ) {
    writer.name("artwork")
    KeyUrlAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Banner2
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
