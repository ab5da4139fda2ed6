/*
 * The name of a leaderboard with the current player's optional entry.
 */
package app.graphql

data class EntriesNode(
  val name: String,
  val currentPlayerEntry: EntriesDetail?,
)
