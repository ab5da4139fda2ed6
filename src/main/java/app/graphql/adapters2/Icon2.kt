/*
 * Pairs a required __typename with a required BasicImage, and equality needs both to match.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Icon2(
  val __typename: String,
  val basicImage: BasicImage
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Icon2) return false
    if (__typename != other.__typename) return false
    if (basicImage != other.basicImage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // The two hashes combine as 31 * typename hash + image hash, so equal pairs hash alike. For
    // hashes 2 and 5 the result is 67.
    result = 31 * result + basicImage.hashCode()
    return result
  }

  override fun toString(): String {
    return "Icon(__typename=$__typename, basicImage=$basicImage)"
  }
}
