/*
 * Converts BoxShotTreatment to and from JSON with two optional nested objects. fromJson fills
 * whichever of unifiedEntity and contextualArtwork appear and leaves the other null. write emits
 * both names in the same order and writes null for an absent value.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UnifiedEntityAdapter : Adapter<BoxShotTreatment> {
  private val FIELD_NAMES = listOf("unifiedEntity", "contextualArtwork")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoxShotTreatment {
    var unifiedEntity: UnifiedEntity4? = null
    var contextualArtwork: ContextualArtwork3? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) wraps this nested object, while the next branch uses a plain obj(). write uses
        // the same wrappers, so both directions agree.
        0 -> unifiedEntity = ActionNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> contextualArtwork = VerticalArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an empty JSON object yields a BoxShotTreatment with both values
    // null.
    return BoxShotTreatment(
      unifiedEntity = unifiedEntity,
      contextualArtwork = contextualArtwork,
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoxShotTreatment) {
    writer.name("unifiedEntity")
    ActionNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
    writer.name("contextualArtwork")
    VerticalArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoxShotTreatment) {
    write(writer, customScalarAdapters, value)
  }
}
