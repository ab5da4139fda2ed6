/*
 * A leaderboard name with an optional MoreEntries page.
 */
package app.graphql

data class Leaderboard2(
  val name: String,
  val moreEntries: MoreEntries?,
)
