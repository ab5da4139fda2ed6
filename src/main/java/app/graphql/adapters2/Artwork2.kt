/*
 * Wraps an optional url; toString labels it Artwork, not Artwork2.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Artwork2(
  val url: String?,
) {
  override fun toString(): String = "Artwork(url=${url})"
}
