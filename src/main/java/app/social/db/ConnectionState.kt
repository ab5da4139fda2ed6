/*
 * Stored by ordinal, so reordering the constants changes what cached rows mean.
 */
package app.social.db

/**
 * The relationship between the current player and another player.
 */
enum class ConnectionState {
    NONE,
    CONNECTED,
    BLOCKED,
    INVITE_SENT,
    INVITE_RECEIVED,
}
