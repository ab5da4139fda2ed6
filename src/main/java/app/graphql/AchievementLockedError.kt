/*
 * Holds the achievement name and optional message of a locked-achievement error, printed under its
 * GraphQL type label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AchievementLockedError(
    public val achievementName: String,
    public val message: String?,
) {
    override fun toString(): String =
        "OnNGPAchievement_AchievementLockedError(achievementName=$achievementName, message=$message)"
}
