/*
 * Names a leaderboard and holds optional player-centric entries, and its toString prints the class
 * as OnNGPLeaderboard.
 */
package app.graphql

data class OnNgpLeaderboardWithEntries(
  val name: String,
  val playerCentricEntries: EntriesNodeValue?
) {
  override fun toString(): String =
    "OnNGPLeaderboard(name=${name}, playerCentricEntries=${playerCentricEntries})"
}
