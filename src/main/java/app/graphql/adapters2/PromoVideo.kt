/*
 * Wraps a single optional Video; a null video is allowed.
 */
package app.graphql.adapters2

data class PromoVideo(
  val video: Video?,
)
