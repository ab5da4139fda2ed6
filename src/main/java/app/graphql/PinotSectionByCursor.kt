/*
 * Section result keyed by its runtime type name with an optional CarouselData fragment. Equality
 * needs both the type name and the fragment to match.
 */
package app.graphql

import app.graphql.adapters2.CarouselData

class PinotSectionByCursor(
  val __typename: String,
  val pinotCarouselSectionFragment: CarouselData?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionByCursor) return false
    if (__typename != other.__typename) return false
    if (pinotCarouselSectionFragment != other.pinotCarouselSectionFragment) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    // A missing fragment adds 0, so two sections with the same type name and no fragment hash
    // alike.
    __result = 31 * __result + (pinotCarouselSectionFragment?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "PinotSectionByCursor(__typename=$__typename, pinotCarouselSectionFragment=$pinotCarouselSectionFragment)"
}
