/*
 * A required integer gameId with three nullable asset fields, each of a distinct type.
 */
package app.graphql.adapters2

data class GameArtwork(
  val gameId: Int,
  val promoVideo: PromoVideo?,
  val heroImageAsset: HeroImageAsset?,
  val landscapeHeroImageAsset: LandscapeHeroImageAsset?,
)
