/*
 * Locked is a single object. Unlocked's time is null when the entry has no unlock timestamp.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

/** Whether an achievement is locked, or unlocked (and when, if known). */
sealed class AchievementStatus {
    object Locked : AchievementStatus()

    data class Unlocked(val unlockedAt: Long?) : AchievementStatus()
}
