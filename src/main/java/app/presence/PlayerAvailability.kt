/*
 * Three presence states; declaration order gives ordinals Online 0, Away 1, Offline 2.
 */
package app.presence

/**
 * A friend's availability, shown as the status dot.
 */
enum class PlayerAvailability {
    Online,
    Away,
    Offline,
}
