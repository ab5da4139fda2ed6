/*
 * Wraps an optional Artwork5, which carries a key and a URL.
 */
package app.graphql.adapters2

data class ArtworkData(
  val artwork: Artwork5?,
)
