package app.social.db

/**
 * Whether the player was told about a change to this social player, as stored with the player.
 */
enum class NotificationState
