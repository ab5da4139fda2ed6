package app.graphql

data class EntriesResponse(
  val ngpLeaderboard: EntriesData?,
)
