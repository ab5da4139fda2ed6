/*
 * Holds a nullable artwork key and URL, compared by value so that instances with equal fields are
 * equal.
 */
package app.graphql.adapters2

class VerticalArtwork2(
  val key: String?,
  val url: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerticalArtwork2) return false
    if (key != other.key) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = key?.hashCode() ?: 0
    // Key hash times 31 plus URL hash; with a null key and URL "u", the result is "u".hashCode().
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "VerticalArtwork(key=$key, url=$url)"
}
