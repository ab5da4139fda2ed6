/*
 * Holds an optional fullHandle string. Instances are equal when fullHandle is equal, including
 * both null, and hashCode gives 0 for a null fullHandle.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Handle3(
  val fullHandle: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Handle3) return false
    if (fullHandle != other.fullHandle) return false
    return true
  }

  override fun hashCode(): Int {
    return fullHandle?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Handle(fullHandle=$fullHandle)"
  }
}
