/*
 * Holds an optional Icon2, with equality and hash based only on that icon.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ContextualArtwork2(
  val icon: Icon2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextualArtwork2) return false
    if (icon != other.icon) return false
    return true
  }

  override fun hashCode(): Int {
    // A null icon hashes to 0, so all instances without an icon share that hash and compare equal.
    return icon?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ContextualArtwork(icon=$icon)"
  }
}
