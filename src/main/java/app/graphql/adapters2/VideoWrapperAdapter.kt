/*
 * Reads PromoVideo from a JSON object whose only field is video and writes it back under the same
 * name.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Promo video wrapper: an optional video. */
@StabilityInferred(parameters = 0)
public object VideoWrapperAdapter : Adapter<PromoVideo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromoVideo {
    var video: Video? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // nullable() returns null for a JSON null before obj() would try to open a nested object.
        // Otherwise VideoRefAdapter reads the object, and the cast restores the Video? type.
        0 ->
            video = VideoRefAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters) as Video?
        else -> break
      }
    }

    return PromoVideo(
      video = video
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoVideo,
  ) {
    writer.name("video")
    // A null video is written as a JSON null.
    VideoRefAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.video)
  }

  private val fieldNames = listOf("video")

}
