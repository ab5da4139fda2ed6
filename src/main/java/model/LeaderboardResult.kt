package model

import result.ResultCode

/**
 * A leaderboard response mapped to a result code; the second value carries the request's error
 * message (the callers pass it under the name requestUuid), the page is null unless OK.
 */
data class LeaderboardResult(
    val code: ResultCode,
    val requestUuid: String?,
    val data: LeaderboardData?,
)
