/*
 * Wraps an optional vertical artwork and compares by that one field alone; a null artwork hashes
 * to 0, so all empty instances are equal and share a hash.
 */
package app.graphql.adapters2

class ContextualArtwork(
  val verticalArtwork: VerticalArtwork?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextualArtwork) return false
    if (verticalArtwork != other.verticalArtwork) return false
    return true
  }

  override fun hashCode(): Int {
    return verticalArtwork?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ContextualArtwork(" +
        "verticalArtwork=$verticalArtwork" +
        ")"
  }
}
