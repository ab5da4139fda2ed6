/*
 * Pairs a typename with a required LeaderboardEntry, and equality compares them by value. The hash
 * is 31 times the typename hash plus the entry hash. toString prints both fields under the label
 * Node.
 */
package app.graphql.adapters2

class LeaderboardEntryNode(
  val __typename: String,
  val leaderboardEntry: LeaderboardEntry
) {
  override fun toString(): String{
    val sb = StringBuilder()
    sb.append("Node(__typename=")
    sb.append(__typename)
    sb.append(", leaderboardEntry=")
    sb.append(leaderboardEntry)
    sb.append(')')
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEntryNode) return false
    if (__typename != other.__typename) return false
    if (leaderboardEntry != other.leaderboardEntry) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + leaderboardEntry.hashCode()
    return result
  }
}
