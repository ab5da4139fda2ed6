/*
 * Pairs a required __typename with a required content payload connection, and compares instances
 * by both fields.
 */
package app.graphql.adapters2

class Entities(
  val typename: String,
  val pinotEntityConnection: ContentPayload
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Entities) return false
    if (typename != other.typename) return false
    if (pinotEntityConnection != other.pinotEntityConnection) return false
    return true
  }

  /**
   * Folds in the same order that equals checks, so a typename hash of 1 and a connection hash of 4
   * yield 1 * 31 + 4 = 35.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + pinotEntityConnection.hashCode()
    return result
  }

  override fun toString(): String {
    return "Entities(" +
        "__typename=$typename, " +
        "pinotEntityConnection=$pinotEntityConnection" +
        ")"
  }
}
