/*
 * Wraps an optional Artwork6 value; absent artwork is represented as null.
 */
package app.graphql.adapters2

data class ArtworkFieldValue(
  val artwork: Artwork6?,
)
