package model

/**
 * One page of leaderboard entries with the cursors and flags to page on.
 */
data class LeaderboardData(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val entries: List<LeaderboardEntry>,
)
