/*
 * Holds the non-null list of MarkAsReadResult items returned for mark-as-read.
 */
package app.graphql

data class AchievementMarkAsRead(
  val ngpAchievement_unlockedMarkAsRead: List<MarkAsReadResult>,
)
