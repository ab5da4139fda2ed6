/*
 * Pairs a __typename with an optional OnNGPLeaderboard; toString labels it
 * NgpLeaderboard_previousOccurrence.
 */
package app.graphql

data class LeaderboardPreviousOccurrence2(
  val __typename: String,
  val onNGPLeaderboard: OnNGPLeaderboard?
) {
  override fun toString(): String =
      "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
