/*
 * Holds a required typename and six nullable action fields; nothing in the class itself ties the
 * typename to which of the fields are set.
 */
package app.graphql.adapters2

data class GameActions(
  val typename: String,
  val pinotStartGameAction: PinotStartGameAction?,
  val pinotResumeGameAction: ResumeGameAction?,
  val pinotNavigateToAchievementsAction: AchievementsAction?,
  val pinotNavigateToAppStoreAction: NavigateToAppStoreAction?,
  val pinotNavigateToNetflixAppAction: NetflixAppAction?,
  val pinotNavigateToDisplayPageAction: DisplayPageAction?,
)
