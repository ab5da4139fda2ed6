/*
 * Wraps optional artwork, and toString labels the value Banner rather than Banner2.
 */
package app.graphql.adapters2

data class Banner2 (
  val artwork: Artwork3?
) {
  override fun toString(): String = "Banner(artwork=$artwork)"
}
