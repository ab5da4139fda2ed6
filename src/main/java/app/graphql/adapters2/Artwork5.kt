/*
 * Holds an artwork key and URL, both nullable, with value equality: two instances are equal
 * exactly when both fields match.
 */
package app.graphql.adapters2

class Artwork5(
  val key: String?,
  val url: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Artwork5) return false
    if (key != other.key) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = key?.hashCode() ?: 0
    // A null field counts as 0, so key and url both null hash to 31 * 0 + 0 = 0.
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Artwork(key=$key, url=$url)"
}
