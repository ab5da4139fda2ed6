/*
 * Wraps one nullable ContentDetails under the field video.
 */
package app.graphql.adapters2

data class RecommendedTrailerWithTrailer(
  val video: ContentDetails?,
)
