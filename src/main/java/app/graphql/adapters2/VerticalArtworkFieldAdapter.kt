/*
 * Reads and writes the object that carries one optional verticalArtwork field, passing the nested
 * object to TypedObjectAdapter through obj and nullable. An absent key and a JSON null both give a
 * null verticalArtwork.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object VerticalArtworkFieldAdapter : Adapter<ContextualArtwork> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ContextualArtwork {
    var verticalArtwork: VerticalArtwork? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before TypedObjectAdapter reads it, so that adapter
        // can read the object's fields whatever their order in the stream; toJson uses the same
        // obj(true) setting.
        0 -> verticalArtwork = TypedObjectAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ContextualArtwork(
      verticalArtwork = verticalArtwork,
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContextualArtwork,
  ) {
    writer.name("verticalArtwork")
    TypedObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.verticalArtwork)
  }
  
  private val RESPONSE_NAMES: List<String> = listOf("verticalArtwork")
}
