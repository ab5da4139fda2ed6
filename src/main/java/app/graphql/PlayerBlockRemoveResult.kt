/*
 * Block removal result: a typename with nullable success and not-found views.
 */
package app.graphql

data class PlayerBlockRemoveResult(
  val typename: String,
  val asRemovePlayerBlockSuccess: RemovePlayerBlockSuccess?,
  val asPlayerBlockNotFoundError: PlayerBlockNotFoundError?,
)
