/*
 * Holds a typename together with an optional CarouselData fragment, and equality and hash compare
 * them by value using both fields. toString prints the pair under the label Node.
 */
package app.graphql.adapters2

class CarouselSectionNode(
  val __typename: String,
  val pinotCarouselSectionFragment: CarouselData?
) {
  override fun toString(): String{
    val sb = StringBuilder()
    sb.append("Node(__typename=")
    sb.append(__typename)
    sb.append(", pinotCarouselSectionFragment=")
    sb.append(pinotCarouselSectionFragment)
    sb.append(')')
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarouselSectionNode) return false
    if (__typename != other.__typename) return false
    if (pinotCarouselSectionFragment != other.pinotCarouselSectionFragment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null fragment hashes as 0 through Kotlin's nullable hashCode, so the result is then 31
    // times the typename hash.
    result = 31 * result + pinotCarouselSectionFragment.hashCode()
    return result
  }
}
