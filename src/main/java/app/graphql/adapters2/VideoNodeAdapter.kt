package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("WARNINGS")
@StabilityInferred(parameters = 0)
object VideoNodeAdapter : Adapter<Video2> {
  /**
   * onViewable has no entry here. It is filled after the loop, not matched by name.
   */
  private val FIELD_NAMES: List<String> = listOf("__typename", "videoId", "artwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video2 {
    var __typename: String? = null
    var videoId: Int? = null
    var artwork: Artwork4? = null
    var onViewable: OnViewable? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> videoId = Adapters.b.fromJson(reader, customScalarAdapters)
        2 -> artwork =
            Adapters.b(Adapters.c(ArtworkItemAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required before the condition below uses it. A missing one throws instead of
    // reaching that check.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    reader.p()
    // When this condition is false, onViewable stays null and toJson writes nothing for it.
    if (BooleanExpressions.c(BooleanExpressions.h("Episode", "Movie", "Supplemental"), customScalarAdapters.g(), __typename)) {
      onViewable = RuntimeSecAdapter.fromJson(reader, customScalarAdapters)
    }
    // videoId!! throws NullPointerException when the response lacks videoId. artwork may stay
    // null.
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
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    writer.W4("videoId")
    Adapters.b.toJson(writer, customScalarAdapters, value.videoId)
    writer.W4("artwork")
    Adapters.b(Adapters.c(ArtworkItemAdapter, false))
        .toJson(writer, customScalarAdapters, value.artwork)
    // onViewable is written only when present, matching fromJson, where it can stay null.
    if (value.onViewable != null) {
      RuntimeSecAdapter.toJson(writer, customScalarAdapters, value.onViewable)
    }
  }
}
