/*
 * Achievement texts, optional untyped icon URLs and creation time, and an optional sort order.
 */
package app.graphql.adapters2

data class AchievementValue(
  val title: String,
  val lockedDescription: String,
  val lockedIconUrl: Any?,
  val unlockedDescription: String,
  val unlockedIconUrl: Any?,
  val createdAt: Any?,
  val lockedSortOrder: Int?,
)
