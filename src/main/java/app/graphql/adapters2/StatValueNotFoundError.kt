/*
 * Holds a required typename string. Equality and hashCode depend on it alone, so two instances
 * with the same typename behave as the same key in maps and sets.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class StatValueNotFoundError(
  val typename: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatValueNotFoundError) return false
    if (typename != other.typename) return false
    return true
  }

  override fun hashCode(): Int {
    return typename.hashCode()
  }

  override fun toString(): String {
    return "OnNGPStat_StatValueNotFoundError(__typename=$typename)"
  }
}
