/*
 * A leaderboard name with an optional total entry count and an optional recurring state.
 */
package app.graphql

data class LeaderboardData2(
  val name: String,
  val totalPlayerEntries: Int?,
  val recurringState: RecurringStateData?,
)
