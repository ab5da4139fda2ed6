/*
 * Identifies an entity by __typename and unifiedEntityId plus an optional game node, and all three
 * take part in equality.
 */
package app.graphql.adapters2

class UnifiedEntity(
  val typename: String,
  val unifiedEntityId: String,
  val onGame: GameNode?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnifiedEntity) return false
    if (typename != other.typename) return false
    if (unifiedEntityId != other.unifiedEntityId) return false
    if (onGame != other.onGame) return false
    return true
  }

  /**
   * Folds with 31 in field order, and a null onGame adds 0: hashes 1 and 2 with no game give (1 *
   * 31 + 2) * 31 = 1023.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + unifiedEntityId.hashCode()
    result = result * 31 + (onGame?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UnifiedEntity(" +
        "__typename=$typename, " +
        "unifiedEntityId=$unifiedEntityId, " +
        "onGame=$onGame" +
        ")"
  }
}
