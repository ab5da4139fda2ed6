/*
 * Names a social action; runSocialOperation keys its recorded outcomes by player and action.
 */
package app.social.db

/**
 * The social actions a player can take on another player; pending actions are keyed by these.
 */
enum class PlayerKey {
    ACCEPT_INVITE,
    DECLINE_INVITE,
    INVITE,
    REMOVE_FRIEND,
    BLOCK,
    UNBLOCK,
    REPORT,
}
