/*
 * A typename with the optional OnNGPLeaderboard2 of a previous occurrence.
 */
package app.graphql

data class LeaderboardDetail(
  val __typename: String,
  val onNgpLeaderboard: OnNGPLeaderboard2?,
)
