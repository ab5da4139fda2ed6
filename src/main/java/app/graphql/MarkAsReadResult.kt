/*
 * One mark-as-read outcome: a typename with nullable read data and nullable unknown-achievement
 * and locked-achievement error branches.
 */
package app.graphql

data class MarkAsReadResult(
  val __typename: String,
  val achievementReadData: AchievementReadData?,
  val unknownAchievementError: OnNGPAchievementUnknownAchievementError?,
  val achievementLockedError: AchievementLockedError?,
)
