package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a PinotAppIconEntityTreatmentFragment to and from JSON, one key per property.
 */
object PinotAppIconEntityTreatmentFragmentAdapter : Adapter<PinotAppIconEntityTreatmentFragment> {
  /**
   * Branch numbers in fromJson follow this list's order; reordering it without the branches stores
   * values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "contextualArtwork", "onPress", "unifiedEntity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotAppIconEntityTreatmentFragment {
    var typename: String? = null
    var contextualArtwork: ArtworkFieldValue? = null
    var onPress: PressAction? = null
    var unifiedEntity: UnifiedEntity? = null
    // Any result outside 0 to 3 ends the loop, and fields never matched stay null.
    while (true) {
      when (reader.y0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> contextualArtwork =
            Adapters.b(Adapters.d(ArtworkFieldAdapter, false)).fromJson(reader, customScalarAdapters)
        2 -> onPress = Adapters.b(Adapters.c(ActionsAdapter, true)).fromJson(reader,
            customScalarAdapters)
        3 -> unifiedEntity = Adapters.b(Adapters.c(GameEntityAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename!! throws NullPointerException when __typename was never read; the other three may
    // stay null.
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
    // Each name is passed before its value, in RESPONSE_NAMES order.
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    writer.W4("contextualArtwork")
    Adapters.b(Adapters.d(ArtworkFieldAdapter, false)).toJson(writer, customScalarAdapters,
        value.contextualArtwork)
    writer.W4("onPress")
    Adapters.b(Adapters.c(ActionsAdapter, true)).toJson(writer, customScalarAdapters,
        value.onPress)
    writer.W4("unifiedEntity")
    Adapters.b(Adapters.c(GameEntityAdapter, true)).toJson(writer, customScalarAdapters,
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
