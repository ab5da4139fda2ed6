/*
 * Holds the artwork url, which may be null.
 */
package app.graphql

data class Artwork(
  val url: String?,
)
