/*
 * Pairs a typename with a required GameData summary, and equality and hash use both fields.
 * toString prints them under the label OnGame rather than the class name.
 */
package app.graphql.adapters2

class GameNode(
  val __typename: String,
  val gameSummary: GameData
) {
  override fun toString(): String{
    val sb = StringBuilder()
    sb.append("OnGame(__typename=")
    sb.append(__typename)
    sb.append(", gameSummary=")
    sb.append(gameSummary)
    sb.append(')')
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameNode) return false
    if (__typename != other.__typename) return false
    if (gameSummary != other.gameSummary) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + gameSummary.hashCode()
    return result
  }
}
