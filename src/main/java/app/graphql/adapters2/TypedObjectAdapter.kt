/*
 * Reads a VerticalArtwork in two passes: the first picks out __typename, and the second, after a
 * rewind, hands the whole object to ImageRefAdapter for basicImage. toJson writes __typename, then
 * lets ImageRefAdapter add its fields to the same open object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<VerticalArtwork> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerticalArtwork {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with IllegalStateException when the object has no __typename.
    check(__typename != null) { "__typename was not found" }
    // Needed because the loop has already read past every name in the object.
    reader.rewind()
    val basicImage = ImageRefAdapter.fromJson(reader, customScalarAdapters)
    return VerticalArtwork(
      __typename = __typename,
      basicImage = basicImage,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerticalArtwork) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageRefAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }
}
