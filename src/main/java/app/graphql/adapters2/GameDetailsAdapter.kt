package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapters3.YValueAdapter
import app.graphql.types.Orientation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object GameDetailsAdapter : Adapter<GameDetails> {
  /**
   * The twelve positions, 0 to 11, must stay in step with the numbered branches in fromJson and
   * with the write order.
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
    var horizontalArtworks: List<KeyUrl>? = null
    var verticalArtworks: List<ImageAsset>? = null
    var similarGames: List<ContentData>? = null

    while (true) {
      when (reader.y0(FIELD_NAMES)) {
        0 -> contextualSynopsis = Adapters.b(Adapters.d(ContextualSynopsisAdapter)).fromJson(reader, customScalarAdapters)
        // orientation is read and written through YValueAdapter. Changing one side alone breaks
        // the round trip.
        1 -> orientation = Adapters.b(YValueAdapter).fromJson(reader, customScalarAdapters)
        2 -> deviceCompatibility = Adapters.i.fromJson(reader, customScalarAdapters)
        3 -> supportedLanguages = Adapters.b(Adapters.a(Adapters.a)).fromJson(reader, customScalarAdapters)
        4 -> version = Adapters.i.fromJson(reader, customScalarAdapters)
        5 -> releaseYear = Adapters.k.fromJson(reader, customScalarAdapters)
        6 -> taglineMessage = Adapters.b(Adapters.d(TaglineAdapter)).fromJson(reader, customScalarAdapters)
        7 -> developer = Adapters.b(Adapters.d(NameAdapter)).fromJson(reader, customScalarAdapters)
        8 -> features = Adapters.b(Adapters.d(GameModesAdapter)).fromJson(reader, customScalarAdapters)
        9 -> horizontalArtworks = Adapters.b(Adapters.a(Adapters.d(KeyUrlAdapter))).fromJson(reader, customScalarAdapters)
        10 -> verticalArtworks = Adapters.b(Adapters.a(Adapters.d(ImageAssetAdapter))).fromJson(reader, customScalarAdapters)
        // similarGames uses the same chain in fromJson and write. Keep both sides identical when
        // editing either.
        11 -> similarGames = Adapters.b(Adapters.a(Adapters.b(Adapters.c(ContentDataAdapter, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no `!!` here, so a key that never appears leaves its field null instead of
    // throwing.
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
   * All twelve keys are written whatever their values, in FIELD_NAMES order, each with the same
   * adapter chain fromJson uses.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails) {
    writer.W4("contextualSynopsis")
    Adapters.b(Adapters.d(ContextualSynopsisAdapter)).toJson(writer, customScalarAdapters, value.contextualSynopsis)
    writer.W4("orientation")
    Adapters.b(YValueAdapter).toJson(writer, customScalarAdapters, value.orientation)
    writer.W4("deviceCompatibility")
    Adapters.i.toJson(writer, customScalarAdapters, value.deviceCompatibility)
    writer.W4("supportedLanguages")
    Adapters.b(Adapters.a(Adapters.a)).toJson(writer, customScalarAdapters, value.supportedLanguages)
    writer.W4("version")
    Adapters.i.toJson(writer, customScalarAdapters, value.version)
    writer.W4("releaseYear")
    Adapters.k.toJson(writer, customScalarAdapters, value.releaseYear)
    writer.W4("taglineMessage")
    Adapters.b(Adapters.d(TaglineAdapter)).toJson(writer, customScalarAdapters, value.taglineMessage)
    writer.W4("developer")
    Adapters.b(Adapters.d(NameAdapter)).toJson(writer, customScalarAdapters, value.developer)
    writer.W4("features")
    Adapters.b(Adapters.d(GameModesAdapter)).toJson(writer, customScalarAdapters, value.features)
    writer.W4("horizontalArtworks")
    Adapters.b(Adapters.a(Adapters.d(KeyUrlAdapter))).toJson(writer, customScalarAdapters, value.horizontalArtworks)
    writer.W4("verticalArtworks")
    Adapters.b(Adapters.a(Adapters.d(ImageAssetAdapter))).toJson(writer, customScalarAdapters, value.verticalArtworks)
    writer.W4("similarGames")
    Adapters.b(Adapters.a(Adapters.b(Adapters.c(ContentDataAdapter, true)))).toJson(writer, customScalarAdapters, value.similarGames)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails) {
    write(writer, customScalarAdapters, value)
  }
}
