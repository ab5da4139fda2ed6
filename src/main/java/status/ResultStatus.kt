/*
 * Lists the outcomes of a player-handle request; only OK is success.
 */
package status

/**
 * The outcome of a player-handle request.
 */
enum class ResultStatus {
    OK,
    ERROR_HANDLE_UNAVAILABLE,
    ERROR_VALIDATION,
    ERROR_MODERATION,
    ERROR_UNKNOWN,
    ERROR_NETWORK,
}
