/*
 * Holds an unlock time and an optional read time, both typed Any.
 */
package app.graphql.adapters2

data class NGPAchievementUnlocked (
  val unlockedAt: Any,
  val markedReadAt: Any?
) {
  override fun toString(): String =
      "OnNGPAchievement_Unlocked(unlockedAt=$unlockedAt, markedReadAt=$markedReadAt)"
}
