/*
 * One unlock outcome: a typename with nullable success, unknown-error and archived-error branches.
 */
package app.graphql

data class AchievementUnlockResult(
  val __typename: String,
  val unlockSuccess: AchievementUnlock?,
  val unknownError: AchievementMessage3?,
  val archivedError: ArchivedAchievementError?,
)
