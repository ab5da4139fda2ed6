/*
 * Holds an optional game and compares by it alone, so two instances are equal when their games are
 * equal, including when both are null.
 */
package app.graphql.adapters2

class App(
  val game: Game?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is App) return false
    if (game != other.game) return false
    return true
  }

  override fun hashCode(): Int {
    return game?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "App(" +
        "game=$game" +
        ")"
  }
}
