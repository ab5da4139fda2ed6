/*
 * Reads and writes GameDetails as Apollo JSON across twelve optional fields. fromJson starts every
 * field at null, fills each one that selectName finds, and builds GameDetails from whatever was
 * seen, so any absent field simply stays null. write emits all twelve names in the order of
 * FIELD_NAMES, each through the same adapter chain that fromJson uses for it, and toJson only
 * forwards to write.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapters3.Orientation2Adapter
import app.graphql.types.Orientation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object GameDetailsAdapter : Adapter<GameDetails> {
  /**
   * Positions here are the branch numbers in fromJson. Inserting or reordering a name shifts every
   * later branch: adding a name at index 3 would send supportedLanguages to branch 4, where
   * NullableStringAdapter would try to read a list.
   */
  private val FIELD_NAMES = listOf("contextualSynopsis", "orientation", "deviceCompatibility", "supportedLanguages", "version", "releaseYear", "taglineMessage", "developer", "features", "horizontalArtworks", "verticalArtworks", "similarGames")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails {
    var contextualSynopsis: ContextualSynopsis? = null
    var orientation: Orientation2? = null
    var deviceCompatibility: String? = null
    var supportedLanguages: List<String>? = null
    var version: String? = null
    var releaseYear: Int? = null
    var taglineMessage: TaglineMessage? = null
    var developer: Developer? = null
    var features: Features? = null
    var horizontalArtworks: List<Artwork3>? = null
    var verticalArtworks: List<VerticalArtwork2>? = null
    var similarGames: List<SimilarGame2?>? = null

    // The loop runs until selectName gives an index with no branch, which ends the read of this
    // object.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> contextualSynopsis = ContextualSynopsisAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // orientation is read and written through Orientation2Adapter. Changing one side alone breaks
        // the round trip.
        1 -> orientation = Orientation2Adapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> deviceCompatibility = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Only the list as a whole may be null; its entries go through the non-null StringAdapter.
        3 -> supportedLanguages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        4 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> taglineMessage = TaglineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> developer = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> features = GameModesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The artwork lists may be null, but their entries use adapters without nullable(), so
        // each entry must be an object.
        9 -> horizontalArtworks = KeyUrlAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> verticalArtworks = ImageAssetAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // Here both the list and each entry may be null, and obj(true) wraps every entry.
        11 -> similarGames = ContentDataAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here, because every GameDetails field accepts null, unlike the required
    // fields in ButtonAdapter.
    return GameDetails(
      contextualSynopsis = contextualSynopsis,
      orientation = orientation,
      deviceCompatibility = deviceCompatibility,
      supportedLanguages = supportedLanguages,
      version = version,
      releaseYear = releaseYear,
      taglineMessage = taglineMessage,
      developer = developer,
      features = features,
      horizontalArtworks = horizontalArtworks,
      verticalArtworks = verticalArtworks,
      similarGames = similarGames,
    )
  }

  /**
   * write calls neither beginObject nor endObject and emits only name-value pairs, so the caller
   * must have opened the enclosing object.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails) {
    writer.name("contextualSynopsis")
    ContextualSynopsisAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualSynopsis)
    writer.name("orientation")
    Orientation2Adapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
    writer.name("deviceCompatibility")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceCompatibility)
    writer.name("supportedLanguages")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedLanguages)
    writer.name("version")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("releaseYear")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
    writer.name("taglineMessage")
    TaglineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.taglineMessage)
    writer.name("developer")
    NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.developer)
    writer.name("features")
    GameModesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.features)
    writer.name("horizontalArtworks")
    KeyUrlAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.horizontalArtworks)
    writer.name("verticalArtworks")
    ImageAssetAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.verticalArtworks)
    writer.name("similarGames")
    // A null list is written as null, and a null entry inside it is written as null in its slot,
    // which keeps positions intact.
    ContentDataAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.similarGames)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails) {
    write(writer, customScalarAdapters, value)
  }
}
