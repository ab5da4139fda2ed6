/*
 * The optional release status, sunset data and Game of the current platform game.
 */
package app.graphql

import app.graphql.types.ReleaseStatus

data class CurrentPlatformGame(
  val ngpReleaseStatus: ReleaseStatus?,
  val ngpGameSunset: GameSunset?,
  val game: Game?,
)
