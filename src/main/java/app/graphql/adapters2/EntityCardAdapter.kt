/*
 * Converts an AppIconData to and from three optional JSON fields, each read and written by its own
 * adapter wrapped in nullable(). Only the fields are handled here, so the object braces must come
 * from an enclosing obj() wrapper.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntityCardAdapter : Adapter<AppIconData> {
  private val fieldNames = listOf("unifiedEntity", "onPress", "contextualArtwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppIconData {
    var unifiedEntity: UnifiedEntity3? = null
    var onPress: Cover? = null
    var contextualArtwork: ContextualArtwork2? = null

    while (true) {
      // The index from selectName picks the adapter; fields may come in any order, and any other
      // result stops reading.
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the whole object before GameSearchItemAdapter reads it, as
        // CoverAdapter's wrapper does below; IconFieldAdapter reads straight from the stream.
        0 -> unifiedEntity = GameSearchItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> onPress = CoverAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> contextualArtwork = IconFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are nullable and have no !! check, so an input object with none of them
    // yields AppIconData(null, null, null) instead of an error.
    return AppIconData(unifiedEntity, onPress, contextualArtwork)
  }

  /**
   * Every name is written even when its value is null, so the output always carries all three
   * keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppIconData) {
    writer.name("unifiedEntity")
    GameSearchItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
    writer.name("onPress")
    CoverAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.onPress)
    writer.name("contextualArtwork")
    IconFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
  }
}
