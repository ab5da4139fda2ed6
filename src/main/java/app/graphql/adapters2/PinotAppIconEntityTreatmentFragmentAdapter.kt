/*
 * Converts an icon treatment fragment between JSON and PinotAppIconEntityTreatmentFragment.
 * fromJson reads a type name and three optional nested objects, each one through a nullable
 * wrapper around another adapter. writeValue writes the same four fields in the same order through
 * the same wrappers, so the reading and writing sides match field for field.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinotAppIconEntityTreatmentFragmentAdapter : Adapter<PinotAppIconEntityTreatmentFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "contextualArtwork", "onPress", "unifiedEntity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotAppIconEntityTreatmentFragment {
    var typename: String? = null
    var contextualArtwork: ArtworkFieldValue? = null
    var onPress: PressAction? = null
    var unifiedEntity: UnifiedEntity? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contextualArtwork =
            ArtworkFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so the wrapped adapter can rewind inside it. The
        // writing side passes true as well, and changing only one side would make the two
        // directions disagree.
        2 -> onPress = ActionsAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> unifiedEntity = GameEntityAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename is forced with !!, so a missing __typename throws a NullPointerException. The three
    // nested fields stay null when they are absent or JSON null.
    return PinotAppIconEntityTreatmentFragment(
      typename = typename!!,
      contextualArtwork = contextualArtwork,
      onPress = onPress,
      unifiedEntity = unifiedEntity
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotAppIconEntityTreatmentFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("contextualArtwork")
    ArtworkFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.contextualArtwork)
    writer.name("onPress")
    ActionsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.onPress)
    writer.name("unifiedEntity")
    GameEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.unifiedEntity)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotAppIconEntityTreatmentFragment,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
