/*
 * Maps a game's artwork object to and from GameArtwork. The object holds a required integer game
 * id plus three optional nested objects: a promo video and two hero image assets. fromJson
 * collects the fields in whatever order they arrive before building the result, and
 * writeGameArtwork emits all four keys in a fixed order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameArtworkAdapter : Adapter<GameArtwork> {
  private val RESPONSE_KEYS = listOf("gameId", "promoVideo", "heroImageAsset",
      "landscapeHeroImageAsset")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameArtwork {
    var gameId: Int? = null
    var promoVideo: PromoVideo? = null
    var heroImageAsset: HeroImageAsset? = null
    var landscapeHeroImageAsset: LandscapeHeroImageAsset? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the value as a nested JSON object, and nullable() lets an explicit JSON null
        // become a null field.
        1 -> promoVideo =
            VideoWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> heroImageAsset =
            UrlKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 ->
            landscapeHeroImageAsset =
                UrlKeyAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // gameId!! throws NullPointerException when the gameId key never appeared, while the three
    // artwork fields simply stay null when absent.
    return GameArtwork(
        gameId = gameId!!,
        promoVideo = promoVideo,
        heroImageAsset = heroImageAsset,
        landscapeHeroImageAsset = landscapeHeroImageAsset
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GameArtwork) {
    writeGameArtwork(writer, customScalarAdapters, value)
  }

  fun writeGameArtwork(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameArtwork
  ) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    // Null artwork fields are still written, as explicit JSON nulls, rather than left out.
    writer.name("promoVideo")
    VideoWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.promoVideo)
    writer.name("heroImageAsset")
    UrlKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.heroImageAsset)
    writer.name("landscapeHeroImageAsset")
    UrlKeyAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.landscapeHeroImageAsset)
  }
}
