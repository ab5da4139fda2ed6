package app.graphql

import app.graphql.adapters2.AchievementStatus2

data class AchievementUnlockResult2(
  val achievementUnlocks: List<AchievementStatus2>,
)
