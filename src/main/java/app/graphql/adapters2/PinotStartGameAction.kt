/*
 * Holds the id of a game-start action and compares by it alone; note that toString labels the
 * value OnPinotStartGameAction.
 */
package app.graphql.adapters2

class PinotStartGameAction(
  val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotStartGameAction) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "OnPinotStartGameAction(" +
        "id=$id" +
        ")"
  }
}
