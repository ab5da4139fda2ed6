/*
 * Data holder pairing an integer gameId with a nullable RecommendedTrailer.
 */
package app.graphql.adapters2

data class PinotPlaybackAdapter(
  val gameId: Int,
  val recommendedTrailer: RecommendedTrailer?,
)
