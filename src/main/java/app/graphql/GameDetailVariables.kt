/*
 * A game id with four artwork requests: the icon, the billboard background, the landscape
 * billboard background and the trailer still.
 */
package app.graphql

import app.graphql.types.ArtworkRequest

data class GameDetailVariables(
  val gameId: Int,
  val imageParamsForGamesIcon: ArtworkRequest,
  val imageParamsForGamesBillboardBackground: ArtworkRequest,
  val imageParamsForLandscapeGamesBillboardBackground: ArtworkRequest,
  val imageParamsForGamesTrailerStillImage: ArtworkRequest,
)
