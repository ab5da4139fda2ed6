/*
 * Converts RecommendedTrailerWithTrailer to and from JSON. Its one nullable video field is passed
 * to VideoAdapter, wrapped as a buffered, nullable object adapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PinotPrePostPlayDefaultAdapter : Adapter<app.graphql.adapters2.RecommendedTrailerWithTrailer>
    {
  @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETERS")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.adapters2.RecommendedTrailerWithTrailer {
    var video: ContentDetails? = null

    // Keys other than video end the loop; a missing video leaves the field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null video instead of calling VideoAdapter.
        0 -> video =
            VideoAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return app.graphql.adapters2.RecommendedTrailerWithTrailer(
        video = video
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.adapters2.RecommendedTrailerWithTrailer
  ) {
    // The video key is always written, as JSON null when value.video is null.
    writer.name("video")
    VideoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.video)
  }

  private val RESPONSE_NAMES: List<String> = listOf("video")
}
