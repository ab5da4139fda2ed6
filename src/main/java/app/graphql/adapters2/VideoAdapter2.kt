/*
 * Converts a RecommendedTrailer, whose one field video may be null, to and from the fields of an
 * object the caller opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter2 : Adapter<RecommendedTrailer> {
  private val RESPONSE_NAMES: List<String> = listOf("video")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedTrailer {
    var video: Video2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so VideoNodeAdapter can rewind inside it; nullable()
        // maps a JSON null, like an absent key, to a null video.
        0 -> video = VideoNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RecommendedTrailer(
      video = video,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedTrailer) {
    writer.name("video")
    VideoNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
  }
}
