/*
 * AchievementService reports a missing player, an unknown or archived achievement, and failed
 * sends with codes 1 to 4.
 */
package app.achievements

/**
 * The outcome of an achievement call; code is the error code the game's NetflixResult carries.
 */
enum class AchievementStatus(val code: Int) {
    OK(0),
    ERROR_NOT_LOGGED_IN(1),
    ERROR_UNKNOWN_ACHIEVEMENT(2),
    ERROR_ARCHIVED_ACHIEVEMENT(3),
    ERROR_NETWORK(4),
}
