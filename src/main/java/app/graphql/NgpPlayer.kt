/*
 * Player lookup result: a typename plus three nullable per-type views.
 */
package app.graphql

data class NgpPlayer(
  val typename: String,
  val onNgpPlayer2: OnNgpPlayer2?,
  val playerInfo: PlayerInfo?,
  val playerLookupError2: PlayerLookupError2?,
)
