/*
 * Turns an object with an entity id and optional artwork into GlobalAsset and back. The artwork
 * part is handled by UrlHolderAdapter. Reading gathers each key into a local variable until a key
 * outside RESPONSE_NAMES appears, then builds the result. Writing emits the id followed by the
 * artwork.
 */
package app.graphql.adapters

import app.graphql.Artwork
import app.graphql.GlobalAsset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EntityArtworkAdapter : Adapter<GlobalAsset> {
  private val RESPONSE_NAMES: List<String> = listOf("unifiedEntityId", "artwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GlobalAsset {
    var unifiedEntityId: String? = null
    var artwork: Artwork? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapping with nullable() lets a JSON null artwork decode to null rather than failing
        // inside UrlHolderAdapter.
        1 -> artwork = UrlHolderAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // unifiedEntityId must be present; if the key was absent the !! throws a NullPointerException.
    return GlobalAsset(
      unifiedEntityId = unifiedEntityId!!,
      artwork = artwork
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GlobalAsset,
  ) {
    writer.name("unifiedEntityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

    writer.name("artwork")
    UrlHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.artwork)
  }
}
