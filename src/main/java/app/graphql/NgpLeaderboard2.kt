/*
 * Carries a GraphQL type name and an optional leaderboard-with-entries fragment, and its toString
 * prints the class name without the suffix.
 */
package app.graphql

data class NgpLeaderboard2(
  val __typename: String,
  val onNGPLeaderboard: OnNgpLeaderboardWithEntries?
) {
  override fun toString(): String =
    "NgpLeaderboard(__typename=${__typename}, onNGPLeaderboard=${onNGPLeaderboard})"
}
