/*
 * A player's id plus a typename and a nullable localized description.
 */
package app.graphql

data class PlayerDescriptionData(
  val typename: String,
  val playerId: String,
  val localizedDescription: LocalizedText?,
)
