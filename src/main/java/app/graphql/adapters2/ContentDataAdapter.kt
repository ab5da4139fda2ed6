/*
 * Reads and writes a SimilarGame2 from one JSON object. It takes the __typename first, then hands
 * the same object, from its start, to GameAdapter2 and then to ArtworkAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentDataAdapter : Adapter<SimilarGame2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SimilarGame2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename raises IllegalStateException before either nested adapter runs.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Each nested adapter reads the whole object, so the reader is rewound before each one;
    // otherwise a read would start past the fields it needs.
    reader.rewind()
    val gameSummary = GameAdapter2.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val gameArtwork = ArtworkAdapter.fromJson(reader, customScalarAdapters)
    return SimilarGame2(
      typename = __typename,
      gameSummary = gameSummary,
      gameArtwork = gameArtwork
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SimilarGame2
  ) {
    // Writes no begin or end object markers, so the caller must already have an object open, and
    // both nested adapters add their fields to that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    GameAdapter2.writeValue(writer, customScalarAdapters, value.gameSummary)
    ArtworkAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
  }
}
