/*
 * Value holder for a single __typename string, with equality, hash and text form all derived from
 * that one field.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ArchivedStatDefinitionError(
  val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArchivedStatDefinitionError) return false

    if (typename != other.typename) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    return result
  }

  override fun toString(): String {
    // The text label differs from the class name, so printed values show
    // OnNGPStat_ArchivedStatDefinitionError.
    return "OnNGPStat_ArchivedStatDefinitionError(__typename=$typename)"
  }
}
