/*
 * A game entity's typename combined with six non-null views: details, data, artwork, trailer
 * playback, installation and general artwork, all from adapters2.
 */
package app.graphql

import app.graphql.adapters2.ArtworkData
import app.graphql.adapters2.GameArtwork
import app.graphql.adapters2.GameData
import app.graphql.adapters2.GameDetails
import app.graphql.adapters2.GameInstallation
import app.graphql.adapters2.PinotPlaybackAdapter

data class TypeData(
  val typename: String,
  val gameDetails: GameDetails,
  val gameData: GameData,
  val gameArtwork: GameArtwork,
  val gameTrailer: PinotPlaybackAdapter,
  val gameInstallation: GameInstallation,
  val artwork: ArtworkData,
)
