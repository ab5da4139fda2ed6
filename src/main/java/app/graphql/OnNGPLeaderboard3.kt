/*
 * Names a leaderboard and holds an optional current-player entry, and its toString prints the
 * class as OnNGPLeaderboard.
 */
package app.graphql

data class OnNGPLeaderboard3(
  val name: String,
  val currentPlayerEntry: CurrentPlayerEntry?
) {
  override fun toString(): String =
    "OnNGPLeaderboard(name=${name}, currentPlayerEntry=${currentPlayerEntry})"
}
