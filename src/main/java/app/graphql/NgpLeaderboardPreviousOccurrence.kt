package app.graphql

data class NgpLeaderboardPreviousOccurrence(
  val `__typename`: String,
  val onNGPLeaderboard: OnNgpLeaderboard2?,
) {
  override fun toString(): String =
      "NgpLeaderboard_previousOccurrence(__typename=$`__typename`, onNGPLeaderboard=$onNGPLeaderboard)"
}
