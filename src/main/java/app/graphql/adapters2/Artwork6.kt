/*
 * Holds a nullable artwork key and URL; toString labels it Artwork, dropping the 6, e.g.
 * Artwork(key=a, url=null).
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class Artwork6(
  public val key: String?,
  public val url: String?
) {
  override fun toString(): String = "Artwork(key=$key, url=$url)"
}
