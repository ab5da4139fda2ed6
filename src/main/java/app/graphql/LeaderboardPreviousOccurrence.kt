/*
 * Wraps a previous leaderboard occurrence with its type name; onNGPLeaderboard may be null, so
 * readers must handle that.
 */
package app.graphql

data class LeaderboardPreviousOccurrence(val __typename: String, val onNGPLeaderboard: Leaderboard?) {
    override fun toString(): String =
        "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
