/*
 * A typename with an optional OnNGPLeaderboard3 under the field leaderboard.
 */
package app.graphql

data class LeaderboardNode(
  val __typename: String,
  val leaderboard: OnNGPLeaderboard3?,
)
