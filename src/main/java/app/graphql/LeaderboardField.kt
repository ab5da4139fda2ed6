/*
 * A typename with an optional LeaderboardData2 under the field leaderboard.
 */
package app.graphql

data class LeaderboardField(
  val typename: String,
  val leaderboard: LeaderboardData2?,
)
