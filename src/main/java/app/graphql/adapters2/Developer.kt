/*
 * Holds an optional name. Two instances are equal exactly when their names are equal, both null
 * included, and a null name hashes to 0.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Developer(
  val name: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Developer) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    return name?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Developer(name=$name)"
  }
}
