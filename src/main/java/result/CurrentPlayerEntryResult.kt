package result

import model.LeaderboardEntry

/**
 * The current player's entry of one leaderboard (null unless the code is OK), with the
 * response's error message if the server sent errors.
 */
data class CurrentPlayerEntryResult(
    val data: LeaderboardEntry?,
    val code: ResultCode,
    val errorMessage: String?,
)
