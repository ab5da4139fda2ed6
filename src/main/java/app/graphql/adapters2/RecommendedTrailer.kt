/*
 * Wraps one optional Video2 that stays null when no video is given.
 */
package app.graphql.adapters2

data class RecommendedTrailer(
  val video: Video2?,
)
