/*
 * Holds a fragment's typename and two nullable type-specific parts, printing them under the
 * response's own field names.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Fragment

data class AchievementStatus2(
  val typename: String,
  val unlocked: NGPAchievementUnlocked?,
  val locked: LockedAchievement?
) : Fragment.Data {
  override fun toString(): String =
    "AchievementStatus(__typename=$typename, onNGPAchievement_Unlocked=$unlocked, onNGPAchievement_Locked=$locked)"
}
