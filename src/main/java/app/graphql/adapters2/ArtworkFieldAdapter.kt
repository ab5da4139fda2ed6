/*
 * Reads and writes the object that holds a single optional artwork field, passing the nested
 * object to KeyUrlAdapter2 wrapped by obj and nullable. An absent key and a JSON null both give a
 * null artwork.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ArtworkFieldAdapter : Adapter<ArtworkFieldValue> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ArtworkFieldValue {
    var artwork: Artwork6? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object in stream order without buffering it, and nullable()
        // takes a JSON null before it reaches KeyUrlAdapter2.
        0 -> artwork = KeyUrlAdapter2.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ArtworkFieldValue(
      artwork = artwork,
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtworkFieldValue,
  ) {
    writer.name("artwork")
    KeyUrlAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.artwork)
  }
  
  private val RESPONSE_NAMES: List<String> = listOf("artwork")
}
