/*
 * A friendship entry: an untyped createdAt value with the non-null Player2.
 */
package app.graphql

data class CreatedPlayer(
  val createdAt: Any,
  val player: Player2,
)
