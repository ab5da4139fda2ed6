/*
 * Mutation data that holds the list of AchievementUnlockResult outcomes.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class AchievementUnlockResult2(
  val achievementUnlocks: List<AchievementUnlockResult>,
) : Mutation.Data
