/*
 * Carries only the required id string of an achievements action.
 */
package app.graphql.adapters2

data class AchievementsAction(
  val id: String,
)
