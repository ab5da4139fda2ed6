/*
 * Holds a leaderboard name and an optional next entries page; toString says OnNGPLeaderboard.
 */
package app.graphql

data class Leaderboard(
  val name: String,
  val moreEntries: NextEntriesPage?
) {
  override fun toString(): String =
      "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
}
