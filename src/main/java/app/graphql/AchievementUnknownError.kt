/*
 * Holds an achievement name with an optional message; toString labels it
 * OnNGPAchievement_UnknownAchievementError.
 */
package app.graphql

data class AchievementUnknownError(
  val achievementName: String,
  val message: String?
) {
  override fun toString(): String =
      "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
}
