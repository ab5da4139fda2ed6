/*
 * Position, rank, untyped statValue and the Player; all four are required.
 */
package app.graphql.adapters2

data class LeaderboardEntry(
  val position: Int,
  val rank: Int,
  val statValue: Any,
  val player: Player,
)
