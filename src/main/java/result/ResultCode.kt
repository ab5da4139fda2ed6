/*
 * Lists the leaderboard outcomes; OK is the only success, and every other value is an error.
 */
package result

/**
 * The outcome of a leaderboard request, as the leaderboard results carry it.
 */
enum class ResultCode {
    OK,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_UNKNOWN,
    ERROR_UNKNOWN_LEADERBOARD,
    ERROR_ENTRY_NOT_FOUND,
    ERROR_LEADERBOARD_NON_RECURRING,
    ERROR_VERSION_NOT_FOUND,
}
