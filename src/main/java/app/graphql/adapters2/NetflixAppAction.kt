/*
 * Wraps a single id string and derives equality, hash and text form from it.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class NetflixAppAction(
  val id: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixAppAction) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String {
    // NetflixAppActionTypename prints the same label, so the two differ in text only by the field
    // shown.
    return "OnPinotNavigateToNetflixAppAction(id=$id)"
  }
}
