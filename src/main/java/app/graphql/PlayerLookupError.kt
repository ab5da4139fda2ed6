/*
 * Lookup error carrying the player id and a nullable localized description.
 */
package app.graphql

data class PlayerLookupError(
  val typename: String,
  val playerId: String,
  val localizedDescription: LocalizedDescription?,
)
