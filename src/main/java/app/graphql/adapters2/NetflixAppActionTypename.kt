/*
 * Holds one __typename string. Two instances are equal exactly when those strings match, and the
 * hash is that string's hash.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class NetflixAppActionTypename(
  val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixAppActionTypename) return false

    if (typename != other.typename) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    return result
  }

  override fun toString(): String {
    // This output differs from NetflixAppAction's only in showing __typename where that one shows
    // id.
    return "OnPinotNavigateToNetflixAppAction(__typename=$typename)"
  }
}
