/*
 * A typename with the optional onNgpLeaderboard EntriesNode of an EntriesResponse.
 */
package app.graphql

data class EntriesData(
  val __typename: String,
  val onNgpLeaderboard: EntriesNode?,
)
