/*
 * Like Leaderboard2, except that its moreEntries is a MoreEntries2.
 */
package app.graphql

data class Leaderboard3(
  val name: String,
  val moreEntries: MoreEntries2?,
)
