package model

/**
 * One player's entry of a leaderboard: rank, position, score and the player's id and handle.
 */
data class LeaderboardEntry(
    val rank: Int,
    val position: Int,
    val score: Long,
    val playerId: String,
    val handle: String?,
)
