/*
 * Converts a Banner to and from a JSON object with a single artwork field, whose value is handled
 * by LinkAdapter wrapped in obj() and nullable().
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ArtworkContainerAdapter : Adapter<Banner> {
  private val fieldNames = listOf("artwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner {
    var artwork: Artwork2? = null

    // indexOf gives 0, so the loop keeps going only while selectName matches artwork; any other
    // result ends it, and a missing field leaves artwork null.
    while (fieldNames.indexOf("artwork") == reader.selectName(fieldNames)) {
      artwork = LinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }

    return Banner(artwork)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner) {
    writer.name("artwork")
    LinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
  }
}
