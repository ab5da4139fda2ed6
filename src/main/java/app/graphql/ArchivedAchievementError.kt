/*
 * Error data naming an archived achievement, with a message that may be null.
 */
package app.graphql

data class ArchivedAchievementError(val achievementName: String, val message: String?) {
    override fun toString(): String =
        "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
}
