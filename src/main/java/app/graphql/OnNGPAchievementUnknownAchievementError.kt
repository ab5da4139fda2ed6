/*
 * Error shape for an unknown achievement, carrying the achievement name and an optional message.
 * Two instances are equal only when both fields match.
 */
package app.graphql

class OnNGPAchievementUnknownAchievementError(
  val achievementName: String,
  val message: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNGPAchievementUnknownAchievementError) return false
    if (achievementName != other.achievementName) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = achievementName.hashCode()
    // A null message adds 0, so the hash is then 31 * achievementName.hashCode().
    __result = 31 * __result + (message?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"

}
