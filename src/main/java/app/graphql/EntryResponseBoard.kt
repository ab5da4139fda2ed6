/*
 * A typename with the optional OnNgpLeaderboard of a response.
 */
package app.graphql

data class EntryResponseBoard(
  val typename: String,
  val leaderboard: OnNgpLeaderboard?,
)
