/*
 * Wraps one nullable vertical Artwork, so equality and hashing rest on that Artwork's own equals
 * and hashCode.
 */
package app.graphql.adapters2

class ContextualArtwork3(
  val verticalArtwork: Artwork?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextualArtwork3) return false
    if (verticalArtwork != other.verticalArtwork) return false
    return true
  }

  override fun hashCode(): Int {
    // A null artwork hashes to 0, the same as any other instance with no artwork.
    var result = verticalArtwork?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "ContextualArtwork(verticalArtwork=$verticalArtwork)"
}
