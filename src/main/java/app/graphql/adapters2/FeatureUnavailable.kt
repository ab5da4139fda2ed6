/*
 * Holds an optional reason string. Equality compares only the reason and treats two nulls as
 * equal, and hashCode returns 0 when the reason is null.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FeatureUnavailable(
  val reason: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeatureUnavailable) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    return reason?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "OnFeatureUnavailable(reason=$reason)"
  }
}
