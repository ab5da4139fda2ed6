/*
 * The achievement name, the idempotent key and the untyped readAt value of one read mark.
 */
package app.graphql

data class AchievementReadData(
  val achievementName: String,
  val idempotentKey: String,
  val readAt: Any,
)
