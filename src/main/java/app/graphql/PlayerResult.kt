/*
 * Per-player result: a typename with three nullable variant views.
 */
package app.graphql

data class PlayerResult(
  val __typename: String,
  val onNgpPlayer: Player?,
  val playerDescription: PlayerNotFoundError?,
  val playerLookupError: PlayerLookupError?,
)
