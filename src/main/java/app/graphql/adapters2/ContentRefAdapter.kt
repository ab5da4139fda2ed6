/*
 * Reads a MovieOrShowEntity in two passes. The first pass collects __typename. The reader is then
 * rewound, and if the type is one of five listed names, VideoAdapter reads the same object into
 * details. toJson writes __typename and, when details is set, the video fields into the same
 * object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ContentRefAdapter : Adapter<MovieOrShowEntity> {
  private val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MovieOrShowEntity {
    var __typename: String? = null
    var details: ContentDetails? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type check below cannot run without __typename, so a missing key throws here instead of
    // returning a partial result.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }
    // Read the same object again for the type-conditional fragment
    reader.rewind()
    // True only for Episode, Movie, Season, Show or Supplemental. For any other typename, such as
    // Game, details stays null.
    val condition_Video = possibleTypes("Episode", "Movie", "Season", "Show", "Supplemental").evaluate(customScalarAdapters.variables(), __typename)
    if (condition_Video) {
      details = VideoAdapter.fromJson(reader, customScalarAdapters)
    }
    return MovieOrShowEntity(
      __typename = __typename,
      details = details
    )  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MovieOrShowEntity,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before VideoAdapter, so its fields go flat into the current object beside
    // __typename. This is the same shape fromJson reads back after rewinding.
    if (value.details != null) {
      VideoAdapter.toJson(writer, customScalarAdapters, value.details!!)
    }
  }

}
