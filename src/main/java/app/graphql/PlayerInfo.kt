/*
 * Player id and typename, with a nullable localized description.
 */
package app.graphql

data class PlayerInfo(
  val __typename: String,
  val playerId: String,
  val localizedDescription: LocalizedDescription5?,
)
