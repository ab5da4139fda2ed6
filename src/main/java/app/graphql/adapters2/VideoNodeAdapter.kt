/*
 * Converts a video node JSON object to Video2 and back. It reads __typename, videoId and an
 * optional artwork, and adds onViewable data only for certain concrete types. After the first
 * pass, the reader is rewound, and RuntimeSecAdapter reads the same object again when the type
 * matches.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("WARNINGS")
@StabilityInferred(parameters = 0)
object VideoNodeAdapter : Adapter<Video2> {
  private val FIELD_NAMES: List<String> = listOf("__typename", "videoId", "artwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video2 {
    var __typename: String? = null
    var videoId: Int? = null
    var artwork: Artwork4? = null
    // onViewable is not in FIELD_NAMES. Only the type check after the loop sets it, so it stays
    // null for other types.
    var onViewable: OnViewable? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> artwork =
            ArtworkItemAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    reader.rewind()
    // For example, __typename Movie passes and fills onViewable, while any type other than
    // Episode, Movie or Supplemental leaves it null.
    if (possibleTypes("Episode", "Movie", "Supplemental").evaluate(customScalarAdapters.variables(), __typename)) {
      onViewable = RuntimeSecAdapter.fromJson(reader, customScalarAdapters)
    }
    // videoId!! throws a NullPointerException when the object had no videoId, while artwork may
    // stay null.
    return Video2(
      __typename,
      videoId!!,
      artwork,
      onViewable
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Video2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("videoId")
    IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("artwork")
    ArtworkItemAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.artwork)
    // The onViewable fields go into the same object only when present, mirroring the type check in
    // fromJson.
    if (value.onViewable != null) {
      RuntimeSecAdapter.toJson(writer, customScalarAdapters, value.onViewable)
    }
  }
}
