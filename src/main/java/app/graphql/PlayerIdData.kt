/*
 * Holds a player id that may be null.
 */
package app.graphql

data class PlayerIdData(
  val playerId: String?,
)
