/*
 * A typename with the optional GameEntries of a leaderboard result.
 */
package app.graphql

data class LeaderboardResultData(
  val typename: String,
  val gameEntries: GameEntries?,
)
