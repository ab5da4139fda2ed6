package model

import result.ResultCode

/**
 * The entries page a leaderboard request returns, its result code, and the error message carried
 * along (under the name requestUuid).
 */
data class LeaderboardEntriesResult(
    val data: LeaderboardData?,
    val code: ResultCode,
    val requestUuid: String?,
)
